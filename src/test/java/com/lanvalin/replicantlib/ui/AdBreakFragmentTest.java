/*
 * Tests the ad break dialog that a free user with one earlier download gets from the video page's
 * download button. Each test writes user_download_count 1 to the shared prefs and opens the dialog
 * on grid item 0 through openAdBreak. The watch button then downloads the EMBER video, even while
 * the activity is stopped. The premium button instead starts the upgrade purchase and downloads
 * nothing. The checks read files and prefs directly, so each result depends on the state the test
 * writes first.
 */
package com.lanvalin.replicantlib.ui;

import static app.video.ui.VideoDownloadTest.EMBER;
import static app.video.ui.VideoDownloadTest.OCEAN;
import static app.video.ui.VideoDownloadTest.prefs;
import static app.video.ui.VideoDownloadTest.videoFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.model.SettingsStrings;
import app.res.R;
import app.video.ui.VideoPlayerFragment;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.UserSteps;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** A free user's later downloads go through the ad break. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdBreakFragmentTest {

  /** Watching the (never loading) ad downloads the video; it replaces the free user's earlier one. */
  @Test
  public void watchDownloads() throws Exception {
    MainActivity main = AppRun.main().get();
    // A one-byte file plays the part of the free user's earlier OCEAN download, so its later
    // removal can be seen.
    Files.write(videoFile(OCEAN).toPath(), new byte[] {1});
    // A count of 1 and the list ["OCEAN id"] record that earlier download; with count 1, the
    // download button opens the ad break instead of downloading.
    prefs().edit().putInt("user_download_count", 1).putString("user_downloads", "[\"" + OCEAN + "\"]").commit();
    AdBreakFragment adBreak = openAdBreak(main);
    SettingsStrings texts = main.getTextRepository();
    View view = adBreak.requireView();
    assertEquals(texts.adBreakHeading, text(view, R.id.adBreakHeading));
    assertEquals(texts.adBreakMessage, text(view, R.id.adBreakMessage1));
    assertEquals(texts.buttonWatch, text(view, R.id.adBreakActionButton));
    assertEquals(texts.buttonUpgrade, text(view, R.id.adBreakPremiumButton));
    // Worked example: before the tap the count is 1 and the list holds OCEAN; afterwards the count
    // is still 1, the list holds only EMBER, and OCEAN's file is gone.
    view.findViewById(R.id.adBreakActionButton).performClick();
    assertTrue(AppRun.until(() -> UserSteps.onScreen(main, texts.downloadSuccessMessage)));
    AppRun.idle(1000);
    assertFalse(adBreak.isAdded());
    assertTrue(videoFile(EMBER).exists());
    assertFalse(videoFile(OCEAN).exists());
    assertEquals(1, prefs().getInt("user_download_count", 0));
    assertEquals("[\"" + EMBER + "\"]", prefs().getString("user_downloads", ""));
    // A finished download also opens the system live-wallpaper picker.
    assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(main).getNextStartedActivity().getAction());
  }

  /** A reward that comes while the app is in the background (the user pressed Home) still downloads. */
  @Test
  public void rewardWhileAwayDownloads() throws Exception {
    ActivityController<MainActivity> run = AppRun.main();
    prefs().edit().putInt("user_download_count", 1).commit();
    openAdBreak(run.get()).requireView().findViewById(R.id.adBreakActionButton).performClick();
    // Moves the activity to the background right after the tap; the download must still complete
    // while it is stopped.
    run.pause().stop();
    assertTrue(AppRun.until(() -> videoFile(EMBER).exists()));
    // After returning, the success message must still appear.
    run.restart().start().resume();
    assertTrue(AppRun.until(() -> UserSteps.onScreen(run.get(), run.get().getTextRepository().downloadSuccessMessage)));
  }

  /** The premium button starts the upgrade purchase instead and closes the dialog without downloading. */
  @Test
  public void premiumStartsUpgrade() {
    MainActivity main = AppRun.main().get();
    prefs().edit().putInt("user_download_count", 1).commit();
    AdBreakFragment adBreak = openAdBreak(main);
    // Clears the log so the purchase check sees only what this click logged.
    ShadowLog.clear();
    adBreak.requireView().findViewById(R.id.adBreakPremiumButton).performClick();
    AppRun.idle(1000);
    assertFalse(adBreak.isAdded());
    assertTrue(ShadowLog.getLogsForTag("Purchase").stream().anyMatch(l -> l.msg.equals("app_upgrade_sku")));
    // EMBER must not exist, so choosing premium downloads nothing.
    assertFalse(videoFile(EMBER).exists());
  }

  /**
   * Opens grid item 0 and taps its download button. It searches only the nav host's direct child
   * fragments for the dialog and fails with an AssertionError if there is none.
   */
  private static AdBreakFragment openAdBreak(MainActivity main) {
    VideoPlayerFragment page = UserSteps.open(main, 0);
    page.requireView().findViewById(R.id.video_download_fab).performClick();
    AppRun.idle(300);
    Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    for (Fragment f : host.getChildFragmentManager().getFragments()) {
      if (f instanceof AdBreakFragment) return (AdBreakFragment) f;
    }
    throw new AssertionError("no ad break shown");
  }

  /**
   * Reads a view inside the dialog as text; an id that is not a TextView throws
   * ClassCastException.
   */
  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }
}
