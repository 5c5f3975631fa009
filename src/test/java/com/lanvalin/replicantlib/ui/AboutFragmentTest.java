/*
 * Opens the About and Battery dialogs from the drawer and compares their texts with fixed English
 * strings. About is closed with dismiss(); Battery is closed with its own button, and afterwards
 * no resumed BatteryFragment may remain.
 */
package com.lanvalin.replicantlib.ui;

import static org.junit.Assert.*;

import android.widget.TextView;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.R;
import com.lanvalin.replicantlib.UserSteps;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

  /** Drawer About shows the about text; drawer Battery shows its heading, 2 messages and a closing button. */
  @Test
  public void aboutAndBatteryDialogs() {
    MainActivity main = AppRun.main().get();
    UserSteps.drawer(main, R.id.nav_about);
    // shown returns only a resumed fragment; if it returns null, the next line throws.
    AboutFragment about = UserSteps.shown(main, AboutFragment.class);
    assertEquals("Live wallpapers made from short video loops. Sample data for local runs.",
        ((TextView) about.requireView().findViewById(R.id.aboutMessage)).getText().toString());
    // Closes the About dialog directly; the idle step lets it go before the drawer is used again.
    about.dismiss();
    AppRun.idle(300);

    UserSteps.drawer(main, R.id.nav_battery);
    BatteryFragment battery = UserSteps.shown(main, BatteryFragment.class);
    assertEquals("Battery tips", text(battery, R.id.batteryHeading));
    assertEquals("Live wallpapers pause while the screen is off.", text(battery, R.id.batteryMessage1));
    assertEquals("A lower resolution saves battery.", text(battery, R.id.batteryMessage2));
    assertEquals("OK", text(battery, R.id.batteryActionButton));
    // The action button, not dismiss(), must close this dialog.
    battery.requireView().findViewById(R.id.batteryActionButton).performClick();
    AppRun.idle(300);
    // Null means no resumed BatteryFragment is left anywhere in the fragment tree.
    assertNull(UserSteps.shown(main, BatteryFragment.class));
  }

  /**
   * Reads a view of the Battery dialog as text; an id that is not a TextView throws
   * ClassCastException.
   */
  private static String text(BatteryFragment f, int id) {
    return ((TextView) f.requireView().findViewById(id)).getText().toString();
  }
}
