/*
 * Checks that the shuffle alarm's broadcast starts the wallpaper service with a redraw request
 * only while shuffle is on. A premium user downloads two videos and switches shuffle on from the
 * shuffle screen. The test then broadcasts the intent the scheduled alarm carries and reads which
 * service was started.
 */
package com.lanvalin.replicantlib.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.R;
import com.lanvalin.replicantlib.UserSteps;
import com.lanvalin.replicantlib.ui.ShuffleFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

  /**
   * Purchases persist across tests in a static list, so clearing them keeps later tests unpaid.
   */
  @After
  public void unpaid() throws Exception {
    UserSteps.forgetPurchases();
  }

  /**
   * One call toggles shuffle, so the first call switches it on and the second switches it off, as
   * the isShuffleWallpaperOn check confirms.
   */
  private static void switchShuffle() {
    MainActivity main = AppRun.main().get();
    UserSteps.drawer(main, R.id.nav_shuffle);
    UserSteps.shown(main, ShuffleFragment.class).requireView().findViewById(R.id.shuffleActionButton).performClick();
    AppRun.idle(1000);
  }

  /** The shuffle alarm's tick asks the wallpaper service to redraw, only while shuffle is on. */
  @Test
  public void tickRedrawsOnlyWhileShuffleIsOn() {
    Application app = RuntimeEnvironment.getApplication();
    UserSteps.premium();
    UserSteps.download(0);
    UserSteps.download(2);
    switchShuffle();
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    // Takes the intent saved in the next scheduled alarm's PendingIntent; if no alarm was
    // scheduled, this throws.
    Intent tick = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
    // Clears started services so the next one read can only come from the tick.
    shadowOf(app).clearStartedServices();

    app.sendBroadcast(tick);
    AppRun.idle(300);
    Intent redraw = shadowOf(app).getNextStartedService();
    assertEquals(VideoWallpaperService.class.getName(), redraw.getComponent().getClassName());
    assertTrue(redraw.getBooleanExtra("shouldRedraw", false));

    switchShuffle();
    // The default of true makes a missing key fail this check, so the value must be stored as
    // false.
    assertFalse(UserSteps.videoPrefs().getBoolean("isShuffleWallpaperOn", true));
    app.sendBroadcast(tick);
    AppRun.idle(300);
    // Null means the tick started no service at all.
    assertNull(shadowOf(app).getNextStartedService());
  }
}
