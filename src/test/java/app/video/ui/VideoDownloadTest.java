/*
 * Robolectric tests of the download button on a video page, run on a phone-sized screen and, in
 * one test, a tablet. Each test launches MainActivity, opens a home-grid video through UserSteps
 * and clicks the FAB. It then checks the copied file under the app's ".videos" folder, both
 * SharedPreferences stores, the database tree and any activity started. Free-user tests differ in
 * whether the file already exists or is locked. A premium test records a purchase first, and
 * purchases are forgotten after every test. The helpers at the end open the same stores and files
 * the app uses.
 */
package app.video.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import app.res.R;
import app.video.data.VideoRepository;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.UserSteps;
import com.lanvalin.replicantlib.services.VideoWallpaperService;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The FAB of a video page downloads the video and sets it as the live wallpaper. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoDownloadTest {
  // Home grid order (downloadCount desc): 0 Ember Glow, 1 Golden Hour (premium tag), 2 Ocean Drift, 3 Forest Light.
  public static final String EMBER = "-LBH5hH-y0vLpAyOmbWq";
  /**
   * GOLDEN carries the premium tag, so it is locked for a free user; lockedVideoAsksForUpgrade
   * opens it as grid item 1.
   */
  public static final String GOLDEN = "-NsampleVideo0000004";
  /**
   * OCEAN is never opened here; it only serves as an earlier download already recorded and present
   * on disk.
   */
  public static final String OCEAN = "-LWBlO34uFpdSnj4hKUp";

  @After
  public void forgetPurchases() throws Exception {
    // premiumDownloadAddsToEarlierOnes records a purchase; forgetting purchases after every test
    // keeps the other tests on a free user.
    UserSteps.forgetPurchases();
  }

  /** A free user's first download is copied, counted, recorded and set as the wallpaper. */
  @Test
  public void firstDownloadBecomesWallpaper() throws Exception {
    MainActivity main = AppRun.main().get();
    // A record left from a file that is gone: the download keeps the new file under that name.
    prefs().edit().putString("user_downloads", "[\"" + EMBER + "\"]").commit();
    VideoPlayerFragment page = UserSteps.open(main, 0);
    View fab = page.requireView().findViewById(R.id.video_download_fab);
    fab.performClick();
    // Checked right after the click: the FAB stays disabled while the download runs.
    assertFalse(fab.isEnabled());
    assertTrue(AppRun.until(() -> UserSteps.onScreen(main, page.getTitleStrings().downloadSuccessMessage)));
    File file = videoFile(EMBER);
    // The copy must match the portrait sample byte for byte; the phone qualifiers are
    // portrait-shaped.
    assertArrayEquals(Files.readAllBytes(new File("stubs/sample/storage/videos/ember_portrait.mp4").toPath()),
        Files.readAllBytes(file.toPath()));
    assertTrue(page.isDownloaded && fab.isEnabled());
    // Lets the writes that follow the success message finish before the stores are read.
    AppRun.idle(1000);
    assertEquals(1, prefs().getInt("user_download_count", 0));
    assertEquals("[\"" + EMBER + "\"]", prefs().getString("user_downloads", ""));
    // 43 is the sample's 42 plus this one download; downloadedVideoIsAppliedDirectly, where no
    // copy is made, still reads 42.
    assertEquals(43L, tree("videos/" + EMBER + "/downloadCount"));
    // Only checked to be a plausible epoch-millisecond stamp set by the count update.
    assertTrue((Long) tree("videos/" + EMBER + "/modifiedDate") > 1700000000000L);
    assertEquals("{\"" + EMBER + "\":25}", settings().getString("videoSpeedCache", ""));
    // The wallpaper's selection, which VideoWallpaperService.play reads, must now name the new
    // file's path.
    assertTrue(settings().getString("selectedVideoPaths", "").contains(file.getPath()));
    // The system live-wallpaper picker must start, with VideoWallpaperService as the preselected
    // component.
    Intent picker = shadowOf(main).getNextStartedActivity();
    assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
    assertEquals(new ComponentName(main, VideoWallpaperService.class),
        picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.contains("wallpaper_set")));
    assertTrue(main.isFinishing());
  }

  /** A locked video asks a free user to upgrade, even when its file is already on the device. */
  @Test
  public void lockedVideoAsksForUpgrade() throws Exception {
    MainActivity main = AppRun.main().get();
    // A one-byte file under GOLDEN's name makes the page report isDownloaded, as the next
    // assertion checks.
    Files.write(videoFile(GOLDEN).toPath(), new byte[] {1});
    VideoPlayerFragment page = UserSteps.open(main, 1);
    assertTrue(page.isDownloaded);
    page.requireView().findViewById(R.id.video_download_fab).performClick();
    AppRun.idle(1000);
    // Instead of downloading, the bottom sheet opens on the upgrade heading; no activity starts
    // and no wallpaper path is saved.
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.getState());
    assertEquals(main.getTextRepository().upgradeHeading,
        ((TextView) main.findViewById(R.id.heading)).getText().toString());
    assertNull(shadowOf(main).getNextStartedActivity());
    // The empty default means the selection was never written.
    assertEquals("", settings().getString("selectedVideoPaths", ""));
  }

  /** A downloaded video is applied at once: shuffle is turned off and a blank speed cache starts afresh. */
  @Test
  public void downloadedVideoIsAppliedDirectly() throws Exception {
    MainActivity main = AppRun.main().get();
    // With the file already present, nothing is copied, so the download count stays 0 and the tree
    // count stays 42 below.
    Files.write(videoFile(EMBER).toPath(), new byte[] {1});
    // A blank (" ") speed cache must be replaced rather than merged into, leaving exactly EMBER's
    // entry.
    settings().edit().putBoolean("isShuffleWallpaperOn", true).putString("videoSpeedCache", " ").commit();
    // Any saved shuffle duration must be removed when shuffle is turned off, as the assertions
    // below check.
    prefs().edit().putString("selected_shuffle_duration", "71").commit();
    VideoPlayerFragment page = UserSteps.open(main, 0);
    page.requireView().findViewById(R.id.video_download_fab).performClick();
    assertTrue(AppRun.until(() -> UserSteps.onScreen(main, page.getTitleStrings().shuffleDeactivatedMessage)));
    AppRun.idle(1000);
    assertFalse(settings().getBoolean("isShuffleWallpaperOn", true));
    assertFalse(prefs().contains("selected_shuffle_duration"));
    assertEquals("{\"" + EMBER + "\":25}", settings().getString("videoSpeedCache", ""));
    assertEquals(0, prefs().getInt("user_download_count", 0));
    assertEquals(42L, tree("videos/" + EMBER + "/downloadCount"));
    assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", shadowOf(main).getNextStartedActivity().getAction());
  }

  /** A premium user skips the ad break; the download is added to the earlier ones, nothing is applied. */
  @Test
  public void premiumDownloadAddsToEarlierOnes() throws Exception {
    // Records the purchase of the SKU named in resources before launch, so MainActivity starts as
    // a premium user.
    BillingClient.recordPurchaseForTest(RuntimeEnvironment.getApplication().getString(R.string.app_upgrade_sku));
    MainActivity main = AppRun.main().get();
    Files.write(videoFile(OCEAN).toPath(), new byte[] {1});
    // Starting state is one earlier download, OCEAN, with its file present; afterwards the count
    // must be 2 and both ids listed.
    prefs().edit().putInt("user_download_count", 1).putString("user_downloads", "[\"" + OCEAN + "\"]").commit();
    VideoPlayerFragment page = UserSteps.open(main, 0);
    page.requireView().findViewById(R.id.video_download_fab).performClick();
    // The test waits for EMBER's file to appear, since it expects no wallpaper step here.
    assertTrue(AppRun.until(() -> videoFile(EMBER).exists()));
    AppRun.idle(1000);
    assertEquals(2, prefs().getInt("user_download_count", 0));
    String downloads = prefs().getString("user_downloads", "");
    assertTrue(downloads, downloads.contains(EMBER) && downloads.contains(OCEAN) && videoFile(OCEAN).exists());
    // No wallpaper picker starts for a premium download.
    assertNull(shadowOf(main).getNextStartedActivity());
  }

  /** A file missing from storage: the download fails, the FAB is enabled again and the error is shown. */
  @Test
  public void missingStorageFileReportsError() throws Exception {
    MainActivity main = AppRun.main().get();
    VideoPlayerFragment page = UserSteps.open(main, 0);
    // An empty folder under build.dir; pointing storage at it makes the source file missing.
    File empty = new File(System.getProperty("build.dir", "target"), "empty-storage");
    empty.mkdirs();
    // setProperty returns the previous value, which the finally block puts back so later tests
    // read the usual storage.
    String saved = System.setProperty("firebase.storage.dir", empty.getPath());
    try {
      View fab = page.requireView().findViewById(R.id.video_download_fab);
      fab.performClick();
      assertTrue(AppRun.until(() -> UserSteps.onScreen(main, page.getTitleStrings().downloadErrorMessage)));
      // After the failure the FAB is enabled again, no file exists, the page is not marked
      // downloaded and nothing is counted.
      assertTrue(fab.isEnabled());
      assertFalse(videoFile(EMBER).exists() || page.isDownloaded);
      assertEquals(0, prefs().getInt("user_download_count", 0));
    } finally {
      if (saved == null) System.clearProperty("firebase.storage.dir");
      else System.setProperty("firebase.storage.dir", saved);
    }
  }

  /** On a tablet the file of the other orientation is fetched too. */
  @Test
  @Config(qualifiers = "sw800dp-w800dp-h1280dp-port-xhdpi")
  public void tabletFetchesBothOrientations() {
    MainActivity main = AppRun.main().get();
    UserSteps.open(main, 0).requireView().findViewById(R.id.video_download_fab).performClick();
    // On tablet qualifiers both files must appear: EMBER and "land_" plus EMBER, the landscape
    // prefix VideoWallpaperService strips from names.
    assertTrue(AppRun.until(() -> videoFile(EMBER).exists() && videoFile("land_" + EMBER).exists()));
  }

  public static File videoFile(String name) {
    // The app's external files folder ".videos", where the download tests expect copied videos to
    // appear.
    return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(".videos"), name);
  }

  /** The app's own store (app.prefs.Preferences). */
  public static SharedPreferences prefs() {
    Context app = RuntimeEnvironment.getApplication();
    // The store name is "pref" followed by the app_collection_id string resource.
    return app.getSharedPreferences("pref" + app.getString(R.string.app_collection_id), Context.MODE_PRIVATE);
  }

  /** The wallpaper settings (app.prefs.VideoPreferences). */
  public static SharedPreferences settings() {
    return RuntimeEnvironment.getApplication().getSharedPreferences(m.a.a.a.FILE_NAME, Context.MODE_PRIVATE);
  }

  /** The value at path in the app's database tree. */
  public static Object tree(String path) {
    // A one-slot array lets the anonymous listener hand its value back, since a captured local
    // must be effectively final.
    Object[] value = new Object[1];
    new VideoRepository().getDatabase().getReference(path).addValueEventListener(new ValueEventListener() {
      @Override public void onDataChange(DataSnapshot snapshot) {
        value[0] = snapshot.getValue();
      }

      // Errors are ignored, so a cancelled read makes tree return null.
      @Override public void onCancelled(DatabaseError error) {
      }
    });
    // Waits a fixed 100 ms for the first value; if none arrives by then, null is returned.
    AppRun.idle(100);
    return value[0];
  }
}
