package com.lanvalin.replicantlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MenuItem;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The upgrade purchase. The billing stand-in never sells anything. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpgradePurchaseTest {
  /**
   * The upgrade SKU comes from the app's resources, so the test matches whatever string the app
   * buys.
   */
  private final String sku = RuntimeEnvironment.getApplication().getString(R.string.app_upgrade_sku);

  /**
   * Purchases are kept in a static list, so each test must clear them or later tests start as
   * premium.
   */
  @After
  public void forgetPurchases() throws Exception {
    UserSteps.forgetPurchases();
  }

  /** The upgrade sheet's buy button opens the purchase for the upgrade SKU; nothing is bought. */
  @Test
  public void upgradeLeavesUserUnpaid() {
    MainActivity main = AppRun.main().get();
    upgrade(main);
    // The "Purchase" log line carrying the SKU is the only sign that the purchase flow started.
    assertTrue(ShadowLog.getLogsForTag("Purchase").stream().anyMatch(l -> l.msg.equals(sku)));
    assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.bottomSheetBehavior.getState());
    assertFalse(isPremium());
    // The drawer's premium item stays visible while the user is unpaid.
    assertTrue(premiumItem(main).isVisible());
  }

  /** A purchase made earlier is restored on start and acknowledged; one of another SKU is no upgrade. */
  @Test
  public void purchaseIsRestoredOnStart() {
    // Recorded first so the test shows that a purchase of any other SKU grants nothing.
    BillingClient.recordPurchaseForTest("another_sku");
    AppRun.main();
    assertFalse(isPremium());
    // The second start restores this purchase and acknowledges it.
    Purchase purchase = BillingClient.recordPurchaseForTest(sku);
    MainActivity main = AppRun.main().get();
    assertTrue(isPremium() && purchase.isAcknowledged());
    assertFalse(premiumItem(main).isVisible());
  }

  /** Buying an upgrade the user already owns (bought elsewhere) restores it. */
  @Test
  public void ownedUpgradeIsRestoredOnBuy() {
    MainActivity main = AppRun.main().get();
    // Recorded after the start, so only the buy tap can restore it.
    BillingClient.recordPurchaseForTest(sku);
    upgrade(main);
    assertTrue(isPremium());
    assertFalse(premiumItem(main).isVisible());
  }

  /** A free user picks "shuffle" in the drawer, gets the upgrade sheet and taps its buy button. */
  private static void upgrade(MainActivity main) {
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_shuffle, 0);
    AppRun.idle(300);
    main.findViewById(R.id.buy).performClick();
    // 500 ms covers the purchase response and the closing of the sheet.
    AppRun.idle(500);
  }

  private static MenuItem premiumItem(MainActivity main) {
    return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_premium);
  }

  /**
   * Reads the same file as UserSteps.videoPrefs(); the flag is false when it is missing.
   */
  private static boolean isPremium() {
    return RuntimeEnvironment.getApplication().getSharedPreferences(m.a.a.a.FILE_NAME, Context.MODE_PRIVATE)
        .getBoolean("isPremiumUser", false);
  }
}
