/*
 * Tests the live wallpaper service by creating it the way the system would when it binds: build
 * the service, make its engine, and give the engine a surface. One test checks that the file saved
 * from the video screen plays muted, looping and slowed, stops when hidden and resumes when shown.
 * The other checks that starts carrying shouldRedraw move between two downloaded files. The engine
 * field keeps the latest engine so its visibility can be changed afterwards.
 */
package com.lanvalin.replicantlib.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;
import app.video.ui.VideoPlayerFragment;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.R;
import com.lanvalin.replicantlib.UserSteps;
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperServiceTest {
  /**
   * Overwritten by each showWallpaper call, so it holds only the most recent engine.
   */
  private WallpaperService.Engine engine;

  @After
  public void unpaid() throws Exception {
    UserSteps.forgetPurchases();
  }

  /** The system binds the live wallpaper: creates the service and its engine's surface. */
  private ServiceController<VideoWallpaperService> showWallpaper() {
    ServiceController<VideoWallpaperService> wallpaper = Robolectric.buildService(VideoWallpaperService.class).create();
    engine = wallpaper.get().onCreateEngine();
    // A fresh SurfaceView's holder gives the engine a surface to play into.
    engine.onSurfaceCreated(new SurfaceView(RuntimeEnvironment.getApplication()).getHolder());
    return wallpaper;
  }

  /** After a wallpaper was set from the video screen, the service plays the saved file, stops when hidden. */
  @Test
  public void playsWallpaperSetFromVideoScreen() {
    AppRun.main();
    // Before any download, playingFile stays null.
    assertNull("nothing selected yet: nothing plays", showWallpaper().get().playingFile);

    // The download also opens the system live-wallpaper picker, which is checked next.
    VideoPlayerFragment page = UserSteps.download(0);
    Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
    // The picker's extra must name this app's own service component.
    assertEquals(new ComponentName(page.requireContext(), VideoWallpaperService.class),
        picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));

    VideoWallpaperService service = showWallpaper().get();
    // The service must play the file stored under the downloaded video's id.
    assertEquals(page.getFileStore().getVideoFile("-LBH5hH-y0vLpAyOmbWq"), service.playingFile);
    assertTrue(service.playingFile.isFile());
    // Volume 0, repeat mode 2 and speed 0.8 (within 0.001) are the settings the service must
    // apply.
    assertEquals(0f, service.videoPlayer.player.getVolume(), 0f);
    assertEquals(2, service.videoPlayer.player.getRepeatMode());
    assertEquals(0.8f, service.videoPlayer.player.getPlaybackParameters().speed, 0.001f);
    // Polls until state 3, which the message calls ready.
    assertTrue("ready on the selected file", AppRun.until(() -> service.videoPlayer.player.getPlaybackState() == 3));

    engine.onVisibilityChanged(false);
    // The check runs right after hiding without waiting, so the stop must happen synchronously.
    assertEquals("hidden: stopped", 1, service.videoPlayer.player.getPlaybackState());
    engine.onVisibilityChanged(true);
    assertTrue(AppRun.until(() -> service.videoPlayer.player.getPlaybackState() == 3));
    assertTrue(service.videoPlayer.player.getPlayWhenReady());
  }

  /** A start with shouldRedraw moves to the next saved file. */
  @Test
  public void redrawMovesToNextSavedFile() throws Exception {
    // Premium lets the second download proceed without the ad break that free users get after
    // their first download.
    UserSteps.premium();
    File first = UserSteps.download(0).getFileStore().getVideoFile("-LBH5hH-y0vLpAyOmbWq");
    File second = UserSteps.download(2).getFileStore().getVideoFile("-LWBlO34uFpdSnj4hKUp");
    UserSteps.ourWallpaperIsActive();
    ServiceController<VideoWallpaperService> wallpaper = showWallpaper();
    // With two files saved, the first one downloaded plays first.
    assertEquals(first, wallpaper.get().playingFile);

    MainActivity main = AppRun.main().get();
    UserSteps.drawer(main, R.id.nav_widget);
    AppRun.idle(1000);
    Application app = RuntimeEnvironment.getApplication();
    // The drawer's widget item starts the service with a redraw intent, which is reused for both
    // starts.
    Intent redraw = shadowOf(app).getNextStartedService();
    assertTrue(redraw.getBooleanExtra("shouldRedraw", false));
    Set<File> played = new HashSet<>();
    // Worked example: starting on first, one redraw gives second and the next gives first again,
    // so the set is {first, second}; a redraw that stayed on the same file would leave only
    // {first}.
    wallpaper.withIntent(redraw).startCommand(0, 1);
    played.add(wallpaper.get().playingFile);
    wallpaper.withIntent(redraw).startCommand(0, 2);
    played.add(wallpaper.get().playingFile);
    assertEquals(Set.of(first, second), played);
  }
}
