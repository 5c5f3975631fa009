/*
 * Drives the main screen's bottom sheet under Robolectric and checks what it shows and whether it
 * is expanded or collapsed. The first test opens the sheet as a free user through the drawer's
 * shuffle item and closes it with a touch outside. The second opens each info kind directly
 * through showPaySheet and closes it with its own button. Both read the sheet's heading, message
 * and button texts through shown and compare them with texts from the app's text repository, so
 * the expected strings follow whatever that repository holds.
 */
package com.lanvalin.replicantlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import app.model.SettingsStrings;
import app.player.InfoMenuItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The pay / info sheet at the bottom of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaySheetTest {

  /** A free user's "shuffle" opens the upgrade sheet; a touch outside it closes it. */
  @Test
  public void upgradeSheetOpensAndCloses() {
    MainActivity main = AppRun.main().get();
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_shuffle, 0);
    AppRun.idle(300);
    SettingsStrings texts = main.getTextRepository();
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.getState());
    // The expected value is heading, message and button text joined by "|", e.g.
    // "Upgrade|...|Upgrade"; an empty text still leaves its separators, as in "||".
    assertEquals(texts.upgradeHeading + "|" + texts.upgradeMessage + "|" + texts.buttonUpgrade, shown(main));
    long now = SystemClock.uptimeMillis();
    // On this xhdpi 360x640dp screen, 10 px is about 3.3 dp from the top-left corner, which is
    // above the expanded sheet. Only an ACTION_DOWN is sent, with both its down time and event
    // time set to now.
    main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
    AppRun.idle(300);
    assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.bottomSheetBehavior.getState());
  }

  /** The info kinds show their own texts with "Got it", whose tap only closes the sheet. */
  @Test
  public void infoSheetsPerKind() {
    MainActivity main = AppRun.main().get();
    SettingsStrings t = main.getTextRepository();
    // These texts are indexed by kind.ordinal(), so the four kinds looped over must have ordinals
    // 0 to 3 in this order; a higher ordinal would throw ArrayIndexOutOfBoundsException.
    String[] expected = {
        t.deleteVideoHeading + "|" + t.deleteVideoMessage, t.speedHeading + "|" + t.speedMessage,
        t.alternateViewHeading + "|" + t.alternateViewMessage, t.headingVideoSettingInfo + "|" + t.textVideoSettingInfo};
    // Clears the log so that the final purchase check sees only what this loop logged.
    ShadowLog.clear();
    for (InfoMenuItem kind : new InfoMenuItem[] {InfoMenuItem.INFO_DELETE_VIDEO, InfoMenuItem.INFO_SPEED_CONTROL,
        InfoMenuItem.INFO_ALTERNATE_VIEWS, InfoMenuItem.INFO_VIDEO_SETTINGS}) {
      main.showPaySheet(kind);
      AppRun.idle(300);
      // For example, INFO_SPEED_CONTROL is looked up at index 1 and expects
      // speedHeading|speedMessage|buttonGotIt.
      assertEquals(expected[kind.ordinal()] + "|" + t.buttonGotIt, shown(main));
      main.findViewById(R.id.buy).performClick();
      AppRun.idle(300);
      // Each kind must end collapsed, so every showPaySheet call starts from a collapsed sheet.
      assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.bottomSheetBehavior.getState());
    }
    // Tapping "Got it" must not start a purchase: no "Purchase" log entry may equal the upgrade
    // SKU.
    assertFalse(ShadowLog.getLogsForTag("Purchase").stream().anyMatch(l -> l.msg.equals("app_upgrade_sku")));
  }

  /**
   * Reads the three views by id and casts each to TextView; a missing id gives null and throws
   * here.
   */
  private static String shown(MainActivity main) {
    return ((TextView) main.findViewById(R.id.heading)).getText() + "|" + ((TextView) main.findViewById(R.id.content)).getText()
        + "|" + ((TextView) main.findViewById(R.id.buy)).getText();
  }
}
