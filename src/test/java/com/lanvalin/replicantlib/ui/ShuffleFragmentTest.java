/*
 * Robolectric tests of the wallpaper shuffle screen. The first test, as a premium user with two
 * downloads, checks the seek bar's interval labels and switches shuffle on. It then checks the
 * saved prefs and a single repeating RTC alarm aimed at AlarmReceiver, reopens the screen and
 * switches off, which must clear the prefs and the alarm. The second test checks that a free user
 * gets the upgrade sheet instead of the screen and that a premium user with too few downloads gets
 * a message and no alarm.
 */
package com.lanvalin.replicantlib.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.R;
import com.lanvalin.replicantlib.UserSteps;
import com.lanvalin.replicantlib.services.AlarmReceiver;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class ShuffleFragmentTest {

  /**
   * Runs after each test, because shuffleNeedsPremiumAndTwoDownloads begins by expecting a free
   * user.
   */
  @After
  public void unpaid() throws Exception {
    UserSteps.forgetPurchases();
  }

  static ShuffleFragment open() {
    MainActivity main = AppRun.main().get();
    UserSteps.drawer(main, R.id.nav_shuffle);
    return UserSteps.shown(main, ShuffleFragment.class);
  }

  /**
   * Alarms currently scheduled on the app's AlarmManager, read through Robolectric's shadow; a
   * cancelled alarm no longer appears.
   */
  static List<ScheduledAlarm> alarms() {
    return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE))
        .getScheduledAlarms();
  }

  /**
   * Returns the label right after setProgress, so the label must change within that call.
   */
  private static String label(ShuffleFragment shuffle, int progress) {
    ((DiscreteSeekBar) shuffle.requireView().findViewById(R.id.shuffleSeekBar)).setProgress(progress);
    return ((TextView) shuffle.requireView().findViewById(R.id.shuffleTextView)).getText().toString();
  }

  /** The interval labels; switching on schedules the repeating alarm, switching off cancels it. */
  @Test
  public void shuffleOnSchedulesAlarmAndOffCancelsIt() {
    UserSteps.premium();
    UserSteps.download(0);
    UserSteps.download(2);
    ShuffleFragment shuffle = open();
    assertEquals("12 hours", ((TextView) shuffle.requireView().findViewById(R.id.shuffleTextView)).getText().toString());
    // 59 reads as 59 minutes; 60, 61 and 83 fit hours = progress − 59, giving 1, 2 and 24 hours,
    // and 24 hours shows as 1 day.
    assertEquals("59 minutes", label(shuffle, 59));
    assertEquals("1 hour", label(shuffle, 60));
    assertEquals("1 day", label(shuffle, 83));
    // Progress is left at 61, so the alarm below must repeat every 2 hours and 61 is the stored
    // duration.
    assertEquals("2 hours", label(shuffle, 61));
    shuffle.requireView().findViewById(R.id.shuffleActionButton).performClick();
    AppRun.idle(300);
    assertTrue(UserSteps.videoPrefs().getBoolean("isShuffleWallpaperOn", false));
    assertEquals(61, UserSteps.appPrefs().getInt("selected_shuffle_duration", 0));
    assertEquals(1, alarms().size());
    ScheduledAlarm alarm = alarms().get(0);
    assertEquals(AlarmManager.RTC, alarm.getType());
    // 2 hours is 7,200,000 ms, the interval for progress 61.
    assertEquals(TimeUnit.HOURS.toMillis(2), alarm.getIntervalMs());
    // The alarm's PendingIntent must carry action shuffleWallpaper to AlarmReceiver.
    Intent tick = shadowOf(alarm.operation).getSavedIntent();
    assertEquals("shuffleWallpaper", tick.getAction());
    assertEquals(AlarmReceiver.class.getName(), tick.getComponent().getClassName());
    // Both downloaded videos, indices 0 and 2, must be listed in selectedVideoPaths, found by
    // their keys.
    String selected = UserSteps.videoPrefs().getString("selectedVideoPaths", "");
    assertTrue(selected.contains("-LBH5hH-y0vLpAyOmbWq") && selected.contains("-LWBlO34uFpdSnj4hKUp"));

    // Reopening shows the switch still on; clicking it switches shuffle off.
    shuffle = open();
    SwitchCompat on = shuffle.requireView().findViewById(R.id.shuffleActionButton);
    assertTrue(on.isChecked());
    on.performClick();
    AppRun.idle(300);
    assertFalse(UserSteps.videoPrefs().getBoolean("isShuffleWallpaperOn", true));
    // Switching off removes the stored duration instead of writing a value.
    assertFalse(UserSteps.appPrefs().contains("selected_shuffle_duration"));
    assertTrue(alarms().isEmpty());
  }

  /** Shuffle needs premium (else the upgrade sheet) and more than one download (else a message, nothing on). */
  @Test
  public void shuffleNeedsPremiumAndTwoDownloads() {
    MainActivity free = AppRun.main().get();
    UserSteps.drawer(free, R.id.nav_shuffle);
    // A free user never gets the screen; the upgrade bottom sheet expands instead.
    assertNull(UserSteps.shown(free, ShuffleFragment.class));
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, free.bottomSheetBehavior.getState());
    assertTrue(UserSteps.onScreen(free, "Upgrade to premium"));

    MainActivity main = UserSteps.premium();
    UserSteps.drawer(main, R.id.nav_shuffle);
    // Premium but with no download made in this test, the switch click only shows
    // shuffleRequirementMessage.
    UserSteps.shown(main, ShuffleFragment.class).requireView().findViewById(R.id.shuffleActionButton).performClick();
    AppRun.idle(300);
    assertTrue(UserSteps.onScreen(main, main.getTextRepository().shuffleRequirementMessage));
    assertFalse(UserSteps.videoPrefs().getBoolean("isShuffleWallpaperOn", false));
    assertTrue(alarms().isEmpty());
    // Reopened, the switch is still off, so the refused click left no state.
    UserSteps.drawer(main, R.id.nav_shuffle);
    assertFalse(((SwitchCompat) UserSteps.shown(main, ShuffleFragment.class).requireView()
        .findViewById(R.id.shuffleActionButton)).isChecked());
  }
}
