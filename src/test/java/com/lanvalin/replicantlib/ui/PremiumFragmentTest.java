/*
 * Robolectric test of the premium intro screen opened from the drawer. It clicks the action button
 * through three more intro pages, checking text, background and fab drawables by resource id, then
 * presses Buy. With no purchase made, the fragment must close, a "Purchase" log must name
 * app_upgrade_sku, isPremiumUser must stay false and the drawer's Premium item must stay visible.
 */
package com.lanvalin.replicantlib.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.R;
import com.lanvalin.replicantlib.UserSteps;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {

  /**
   * Reads which drawable resource an ImageView shows through Robolectric's shadow of its drawable,
   * so pages can be compared by resource id.
   */
  private static int shownImage(View page, int id) {
    return shadowOf(((ImageView) page.findViewById(id)).getDrawable()).getCreatedFromResId();
  }

  /** Drawer Premium shows 4 intro pages; the 4th click starts the upgrade (unpaid here) and closes. */
  @Test
  public void introPagesThenUpgrade() {
    MainActivity main = AppRun.main().get();
    UserSteps.drawer(main, R.id.nav_premium);
    PremiumFragment premium = UserSteps.shown(main, PremiumFragment.class);
    View page = premium.requireView();
    TextView text = page.findViewById(R.id.premiumText);
    TextView button = page.findViewById(R.id.premiumActionButton);
    assertEquals("Go premium: no ads.", text.getText().toString());
    assertEquals("More", button.getText().toString());

    // Expected contents of pages 2 to 4: the i-th click must show texts[i], images[i] and
    // icons[i], with the fab visible.
    String[] texts = {"Every wallpaper unlocked.", "Shuffle your downloads.", "Upgrade once, keep it forever."};
    int[] images = {R.drawable.premium_2, R.drawable.premium_3, R.drawable.premium_4};
    int[] icons = {R.drawable.ic_arrow_forward, R.drawable.ic_shuffle, R.drawable.ic_lock_open};
    for (int i = 0; i < 3; i++) {
      button.performClick();
      assertEquals(texts[i], text.getText().toString());
      assertEquals(images[i], shownImage(page, R.id.backgroundImage));
      assertEquals(icons[i], shownImage(page, R.id.premiumFab));
      assertEquals(View.VISIBLE, page.findViewById(R.id.premiumFab).getVisibility());
    }
    // After the third click the button reads Buy, and the next click starts the purchase instead
    // of paging.
    assertEquals("Buy", button.getText().toString());

    button.performClick();
    AppRun.idle(500);
    assertNull(UserSteps.shown(main, PremiumFragment.class));
    assertTrue(ShadowLog.getLogsForTag("Purchase").stream().anyMatch(l -> l.msg.equals("app_upgrade_sku")));
    // The billing flow here answers USER_CANCELED for a SKU not owned, so premium stays off and
    // the drawer keeps offering it.
    assertFalse(UserSteps.videoPrefs().getBoolean("isPremiumUser", false));
    assertTrue(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_premium).isVisible());
  }
}
