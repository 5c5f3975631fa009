/*
 * Drives MainActivity through its toolbar button, drawer, upgrade sheet and back presses, checking
 * the state after each step. find locates views by class, frames pumps the looper while stepping
 * the drawer's slide, showSheet expands the sheet through the drawer's Shuffle item, and tap sends
 * a down and up pair at one point. Both tests close the drawer before opening the sheet, and the
 * first relies on back handling the drawer, then the sheet, then the activity, in that order.
 */
package com.lanvalin.replicantlib;

import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED;
import static com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main shell (action bar, drawer, pay sheet, back). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityDrawerTest {

  /**
   * Pre-order depth-first search: the view itself if it matches, else the first match among
   * children in index order, else null.
   */
  static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    // The instanceof check in the loop condition keeps leaves from being cast to ViewGroup.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) return found;
    }
    return null;
  }

  /** Robolectric draws no frames: run the drawer's frame step while time passes, so its slide settles. */
  private static void frames(DrawerLayout drawer) {
    // 20 rounds of 50 ms give one second of looper time; computeScroll moves the drawer's settle
    // step, which otherwise runs only on drawn frames.
    for (int i = 0; i < 20; i++) {
      AppRun.idle(50);
      drawer.computeScroll();
    }
  }

  /** A free user's drawer item Shuffle shows the upgrade sheet. */
  private static void showSheet(MainActivity main) {
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_shuffle, 0);
    AppRun.idle(1000);
    assertEquals(STATE_EXPANDED, main.bottomSheetBehavior.getState());
  }

  private static void tap(MainActivity main, float x, float y) {
    // Both events share down time 0 and the up comes 10 ms later at the same point, so the touch
    // reads as a tap rather than a drag.
    main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    main.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    AppRun.idle(1000);
  }

  @Test
  public void hamburgerOpensDrawerAndBackClosesDrawerThenSheetThenLeaves() {
    MainActivity main = AppRun.main().get();
    Toolbar bar = find(main.getWindow().getDecorView(), Toolbar.class);
    assertEquals(main.getString(R.string.app_name), bar.getTitle().toString());
    // Progress 0 is the hamburger shape shown while the drawer is closed.
    assertEquals(0f, ((DrawerArrowDrawable) bar.getNavigationIcon()).getProgress(), 0f);
    DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
    // find returns the first ImageButton under the toolbar in tree order, taken here as its
    // navigation button.
    find(bar, ImageButton.class).performClick();
    frames(drawer);
    assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    main.onBackPressed();
    frames(drawer);
    assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    showSheet(main);
    main.onBackPressed();
    AppRun.idle(1000);
    assertEquals(STATE_COLLAPSED, main.bottomSheetBehavior.getState());
    assertFalse(main.isFinishing());
    // With drawer and sheet closed, back finishes the activity, and isFinishing is checked without
    // idling first.
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  @Test
  public void hamburgerClosesOpenDrawerAndTouchOutsideCollapsesSheet() {
    MainActivity main = AppRun.main().get();
    DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
    // With animate false the drawer opens at once, with no frames needed.
    drawer.openDrawer(main.findViewById(R.id.nav_view), false);
    Toolbar bar = find(main.getWindow().getDecorView(), Toolbar.class);
    find(bar, ImageButton.class).performClick();
    frames(drawer);
    assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    showSheet(main);
    Rect sheet = new Rect();
    main.findViewById(R.id.payMsgRelativeLayout).getHitRect(sheet);
    tap(main, sheet.centerX(), sheet.centerY());
    // A touch inside the sheet's own bounds leaves it expanded.
    assertEquals(STATE_EXPANDED, main.bottomSheetBehavior.getState());
    // A tap on the action bar's title, outside the sheet.
    tap(main, sheet.centerX(), bar.getHeight() / 2f);
    assertEquals(STATE_COLLAPSED, main.bottomSheetBehavior.getState());
  }
}
