package app.video.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import app.res.R;
import com.android.billingclient.api.BillingClient;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.UserSteps;
import g.e.b.a.y0;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Watch a video: grid order is ember(0), golden(1, premium tag + one alternate cut), ocean(2), forest(3). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPlayerFragmentTest {
  private static final String EMBER = "-LBH5hH-y0vLpAyOmbWq";
  private static final String GOLDEN = "-NsampleVideo0000004";
  private ActivityController<MainActivity> app;

  /** The stand-in's purchases are static: a purchase must not make later tests premium. */
  @Before
  @After
  public void restore() throws Exception {
    // Runs before and after each test: missingFileAndPlayerEvents points storage at an empty
    // directory, and a recorded purchase would make every later test premium.
    System.clearProperty("firebase.storage.dir");
    UserSteps.forgetPurchases();
  }

  /** Tap a grid thumbnail: the page streams the video muted, the speed bar changes its speed and hides; it plays again after Home. */
  @Test
  public void watchVideo() {
    // The player view turns visible only once playback starts, so poll instead of asserting at
    // once.
    View root = open(0).requireView();
    assertTrue(AppRun.until(() -> root.findViewById(R.id.video_player_main).getVisibility() == View.VISIBLE));
    assertEquals(View.GONE, root.findViewById(R.id.video_thumbnail).getVisibility());
    assertEquals(View.GONE, root.findViewById(R.id.video_loading_progress_bar).getVisibility());
    y0 player = player(root);
    // The page starts the video muted, at volume 0.
    assertEquals(0f, player.getVolume(), 0f);
    assertTrue(player.getPlayWhenReady());

    menu(R.id.speedIcon);
    assertEquals(View.VISIBLE, root.findViewById(R.id.speedControlLayout).getVisibility());
    ((DiscreteSeekBar) root.findViewById(R.id.video_speed_controller)).setProgress(40);
    assertEquals(1.6f, player.getPlaybackParameters().speed, 1e-4f);
    // The bar hides after about 5 s without a change, so 5100 ms is just past it.
    AppRun.idle(5100);
    assertEquals(View.GONE, root.findViewById(R.id.speedControlLayout).getVisibility());

    // Home and back: the page plays again
    app.pause().stop().start().resume();
    // The page may build a new player on return, so the view's player is read again each time.
    // State 3 is ExoPlayer's STATE_READY.
    assertTrue(AppRun.until(() -> player(root) != null && player(root).getPlaybackState() == 3));
    assertTrue(player(root).getPlayWhenReady());
  }

  /** The grid cells and the page show their thumbnails, loaded by Glide from Firebase Storage. */
  @Test
  public void thumbnailsShowImages() {
    app = AppRun.main();
    RecyclerView grid = app.get().findViewById(R.id.homeRecyclerGrid);
    // Four cells with four drawables means Glide has finished loading every thumbnail.
    assertTrue(AppRun.until(() -> grid.getChildCount() == 4 && images(grid) == 4));
    View root = tap(0).requireView();
    assertTrue(AppRun.until(() -> ((ImageView) root.findViewById(R.id.video_thumbnail)).getDrawable() != null));
  }

  /** Storage lacks the files: no thumbnail, the page stays loading; a player error brings the loading state back. */
  @Test
  public void missingFileAndPlayerEvents() throws Exception {
    // An empty directory under the build dir stands for storage that holds none of the files.
    File storage = new File(System.getProperty("build.dir"), "storage-C-empty");
    storage.mkdirs();
    System.setProperty("firebase.storage.dir", storage.getPath());
    View root = open(0).requireView();
    // With nothing to stream, no player is ever attached to the view.
    AppRun.idle(500);
    assertNull(((PlayerView) root.findViewById(R.id.video_player_main)).getPlayer());
    assertEquals(View.VISIBLE, root.findViewById(R.id.video_thumbnail).getVisibility());
    assertEquals(View.VISIBLE, root.findViewById(R.id.video_loading_progress_bar).getVisibility());

    LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app.get());
    // sendBroadcastSync delivers to the receivers before returning, so the views can be checked
    // without idling.
    broadcasts.sendBroadcastSync(new Intent("playerStarted"));
    assertEquals(View.VISIBLE, root.findViewById(R.id.video_player_main).getVisibility());
    assertEquals(View.GONE, root.findViewById(R.id.video_thumbnail).getVisibility());
    broadcasts.sendBroadcastSync(new Intent("playerError"));
    assertEquals(View.GONE, root.findViewById(R.id.video_player_main).getVisibility());
    assertEquals(View.VISIBLE, root.findViewById(R.id.video_thumbnail).getVisibility());
    assertEquals(View.VISIBLE, root.findViewById(R.id.video_loading_progress_bar).getVisibility());
  }

  /** A downloaded file plays from disk at its saved speed; delete (first time with its info sheet) removes it and its records. */
  @Test
  public void localFileAndDelete() throws Exception {
    app = AppRun.main();
    // A downloaded video is a file in the ".videos" external files directory, named by the video's
    // id.
    File local = new File(app.get().getExternalFilesDir(".videos"), EMBER);
    Files.copy(Paths.get("stubs/sample/storage/videos/ember_portrait.mp4"), local.toPath());
    // One download is recorded, with a second id in the list, so deleting must remove only EMBER
    // and drop the count to 0.
    app.get().getSharedPreferences("prefsampleCollection", 0).edit().putInt("user_download_count", 1)
        .putString("user_downloads", "[\"" + EMBER + "\",\"other\"]").commit();
    // Saved speed 40 for EMBER gives 1.6.
    app.get().getSharedPreferences("multi_process_preferences", 0).edit()
        .putString("videoSpeedCache", "{\"" + EMBER + "\":40}").commit();
    VideoPlayerFragment page = tap(0);
    View root = page.requireView();
    assertTrue(page.isDownloaded);
    assertTrue(AppRun.until(() -> root.findViewById(R.id.video_player_main).getVisibility() == View.VISIBLE));
    assertTrue(item(R.id.deleteIcon).isVisible());
    assertEquals(1.6f, player(root).getPlaybackParameters().speed, 1e-4f);

    // The first delete shows its info sheet and still deletes right away.
    menu(R.id.deleteIcon);
    assertEquals("Delete video", sheetHeading());
    assertFalse(local.exists());
    assertFalse(page.isDownloaded);
    assertEquals(0, page.getPreferenceStore().getUserDownloadCount());
    assertEquals("[\"other\"]", page.getPreferenceStore().getUserDownloads());
    assertTrue(page.getPreferenceStore().getBoolean("info_shown_delete"));
    // The menu is rebuilt on a posted step, so the looper runs before the delete icon is checked.
    AppRun.idle(200);
    assertFalse(item(R.id.deleteIcon).isVisible());
  }

  /** A tablet held in landscape looks for the "land_" file of the video. */
  @Test
  @Config(qualifiers = "sw600dp-w960dp-h600dp-land-xhdpi")
  public void tabletLandscapeFile() throws Exception {
    app = AppRun.main();
    // One byte is enough: only the file's presence under the "land_" name is checked.
    Files.write(new File(app.get().getExternalFilesDir(".videos"), "land_" + EMBER).toPath(), new byte[] {1});
    VideoPlayerFragment page = tap(0);
    assertEquals("land_" + EMBER, page.localFileName);
    assertTrue(page.isDownloaded);
  }

  /** The bar starts at the saved speed (blank cache: 25; saved 0 or less: the video's own speed), slow speeds clamp. */
  @Test
  public void speedRules() {
    VideoPlayerFragment page = open(2);
    View root = page.requireView();
    DiscreteSeekBar bar = root.findViewById(R.id.video_speed_controller);
    // The blank cache starts the bar at 25.
    assertEquals(25, bar.getProgress());
    // The key is the video at position 2. A saved 0 makes the bar start at the video's own speed,
    // 20.
    page.getUserSettings().setString("videoSpeedCache", "{\"-LWBlO34uFpdSnj4hKUp\":0}");
    // The cache is read again on resume.
    app.pause().resume();
    assertEquals(20, bar.getProgress());
    page.getUserSettings().setString("videoSpeedCache", " ");
    app.pause().resume();
    assertEquals(25, bar.getProgress());
    // Changing the bar only affects a player that is already attached.
    AppRun.until(() -> player(root) != null);
    // Progress 5 is below the clamp and gives 1.6 / 30, about 0.053.
    bar.setProgress(5);
    assertEquals(1.6f / 30, player(root).getPlaybackParameters().speed, 1e-5f);

    // first use shows the speed sheet once; pausing hides the bar
    menu(R.id.speedIcon);
    assertEquals("Speed", sheetHeading());
    BottomSheetBehavior<?> sheet = BottomSheetBehavior.from(app.get().findViewById(R.id.payMsgRelativeLayout));
    // The sheet is collapsed by hand. The next tap must not expand it again, since the info sheet
    // shows once.
    sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    menu(R.id.speedIcon);
    assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
    app.pause();
    assertEquals(View.GONE, root.findViewById(R.id.speedControlLayout).getVisibility());
  }

  /** Alternate cuts are premium by default: a free user sees the info sheet first, then the upgrade sheet. */
  @Test
  public void alternateCutsPremiumGate() {
    VideoPlayerFragment page = open(1);
    // Only golden, at position 1, has an alternate cut, so the icon is shown for it.
    assertTrue(item(R.id.alternateIcon).isVisible());
    menu(R.id.alternateIcon);
    assertEquals("Alternate cuts", sheetHeading());
    menu(R.id.alternateIcon);
    assertEquals("Upgrade to premium", sheetHeading());
    // The gate leaves the default cut in place.
    assertEquals(GOLDEN, page.localFileName);
  }

  /** A premium user's taps cycle alternate 1 (its file name and URL for the resolution) and back to the default cut. */
  @Test
  public void alternateCutsCycle() {
    // The purchase is static and is cleared by restore.
    BillingClient.recordPurchaseForTest(RuntimeEnvironment.getApplication().getString(R.string.app_upgrade_sku));
    VideoPlayerFragment page = open(1);
    // With this resolution setting, the URLs asked for below are the portrait files.
    page.getPreferenceStore().putInt("selected_video_resolution", 6);
    menu(R.id.alternateIcon);
    // Alternate 1's local file name is the id with a "_1_" prefix.
    assertEquals("_1_" + GOLDEN, page.localFileName);
    assertEquals("videos/golden_alt1_portrait.mp4", page.getAlternateUrl(app.get(), false));
    View root = page.requireView();
    assertTrue(AppRun.until(() -> root.findViewById(R.id.video_player_main).getVisibility() == View.VISIBLE));
    // With one alternate cut, the second tap goes back to the default cut.
    menu(R.id.alternateIcon);
    assertEquals(GOLDEN, page.localFileName);
    assertEquals("videos/golden_portrait.mp4", page.getDefaultUrl(app.get(), false));
  }

  private VideoPlayerFragment open(int position) {
    app = AppRun.main();
    return tap(position);
  }

  private VideoPlayerFragment tap(int position) {
    return UserSteps.open(app.get(), position);
  }

  /**
   * Null until a player is attached to the view.
   */
  private static y0 player(View root) {
    return (y0) ((PlayerView) root.findViewById(R.id.video_player_main)).getPlayer();
  }

  private MenuItem item(int id) {
    return shadowOf(app.get()).getOptionsMenu().findItem(id);
  }

  /**
   * Selects the item as the options menu would, then runs the looper so posted work and the
   * sheet's animation finish.
   */
  private void menu(int id) {
    app.get().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item(id));
    AppRun.idle(100);
  }

  private String sheetHeading() {
    // The info sheets and the upgrade sheet share payMsgRelativeLayout, so their heading tells
    // them apart.
    return ((TextView) app.get().findViewById(R.id.payMsgRelativeLayout).findViewById(R.id.heading)).getText().toString();
  }

  /**
   * Counts the cells whose image has a drawable, that is, whose thumbnail has loaded.
   */
  private static int images(RecyclerView grid) {
    int n = 0;
    for (int i = 0; i < grid.getChildCount(); i++) {
      if (((ImageView) grid.getChildAt(i).findViewById(R.id.gridImageView)).getDrawable() != null) n++;
    }
    return n;
  }
}
