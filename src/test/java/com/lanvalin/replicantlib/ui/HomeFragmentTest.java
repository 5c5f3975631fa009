/*
 * Tests the home grid that the app builds from the video tree it loads at start. With no tree file
 * set, the grid shows four videos in a fixed order, and a tap opens the pager at that position.
 * The other tests write their own tree through useTree and point the firebase.database.file
 * property at it; tearDown clears that property so it does not carry into later tests. One test
 * also swaps the activity's Resources before setup so that the collection type reads "theme".
 */
package com.lanvalin.replicantlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import app.model.Video;
import app.res.AppStrings;
import app.res.ViewIdResources;
import app.video.ui.BaseVideoFragment;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home grid (HomeFragment) of the app's collection, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeFragmentTest {

  @Before
  public void setUp() {
    BaseVideoFragment.getItems().clear(); // the list is static: start each test without an earlier test's videos
  }

  @After
  public void tearDown() {
    System.clearProperty("firebase.database.file");
  }

  /** "tag" collection: the active videos of tagVideos/sampleCollection, most downloaded first; a tap opens the pager. */
  @Test
  public void tagCollectionGridOpensPagerAtTappedVideo() {
    // The time is taken before launch, so the refresh stamp must fall between this start and the
    // current time.
    long start = System.currentTimeMillis();
    MainActivity activity = AppRun.main().get();
    RecyclerView grid = activity.findViewById(ViewIdResources.homeRecyclerGrid);
    // Polls until the adapter holds four items; a fifth arriving later is checked separately.
    assertTrue(AppRun.until(() -> grid.getAdapter().getItemCount() == 4));
    AppRun.idle(500); // the inactive fifth video must not arrive
    // names() reads the static item list rather than the adapter, so this checks the data order
    // and the earlier check covers the grid count.
    assertEquals(Arrays.asList("Ember Glow", "Golden Hour", "Ocean Drift", "Forest Light"), names());
    // The loader is hidden once items arrive.
    assertEquals(View.GONE, activity.findViewById(ViewIdResources.home_loader).getVisibility());
    long stamp = activity.getSharedPreferences("prefsampleCollection", 0).getLong("time_videos", 0);
    assertTrue("weekly refresh stamp", stamp >= start && stamp <= System.currentTimeMillis());

    // Tapping position 2 (Ocean Drift) must navigate to mainFragment with the argument position=2.
    grid.findViewHolderForAdapterPosition(2).itemView.performClick();
    AppRun.idle(300);
    NavController nav = Navigation.findNavController(activity, ViewIdResources.nav_host_fragment);
    assertEquals(ViewIdResources.mainFragment, nav.getCurrentDestination().getId());
    assertEquals(2, nav.getCurrentBackStackEntry().getArguments().getInt("position"));
  }

  /** "theme" collection: exactly the videos whose themeId is app_collection_id, without deleted ones. */
  @Test
  public void themeCollectionShowsOnlyThatThemeWithoutDeleted() throws Exception {
    // Expected result {A, B}. C is left out despite a matching themeId, where its one tag is true,
    // while B with the same tag set to false stays. D is deleted. E and F differ from the id by an
    // extra X or a missing last letter, so the match must be exact. G has another theme and H has
    // no themeId.
    useTree("{'videos':{"
        + "'a':{'name':'A','themeId':'sampleCollection','downloadCount':1},"
        + "'b':{'name':'B','themeId':'sampleCollection','tags':{'-M7Hy1XwxkpVAhxK1yQa':false}},"
        + "'c':{'name':'C','themeId':'sampleCollection','tags':{'-M7Hy1XwxkpVAhxK1yQa':true}},"
        + "'d':{'name':'D','themeId':'sampleCollection','isDeleted':true},"
        + "'e':{'name':'E','themeId':'sampleCollectionX'},'f':{'name':'F','themeId':'sampleCollectio'},"
        + "'g':{'name':'G','themeId':'other'},'h':{'name':'H'}}}");
    // The activity is only built here, not created, so its resources can be replaced before
    // onCreate runs.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, AppRun.splash());
    // The collection type is a build-time string; this run reads "theme" for it.
    Resources base = controller.get().getResources();
    // Returns "theme" for app_collection_type and defers every other id to the real resources.
    Resources themed = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
      @Override
      public String getString(int id) {
        return id == AppStrings.app_collection_type ? "theme" : super.getString(id);
      }
    };
    // Writes AppCompatActivity's private mResources field so this activity's getResources returns
    // the themed object. This must happen before setup(), which runs onCreate.
    Field resources = AppCompatActivity.class.getDeclaredField("mResources");
    resources.setAccessible(true);
    resources.set(controller.get(), themed);
    MainActivity activity = controller.setup().get();

    // Waits for any items, then idles so the rest can arrive; the set comparison ignores order.
    assertTrue(AppRun.until(() -> !BaseVideoFragment.getItems().isEmpty()));
    AppRun.idle(300);
    assertEquals(new HashSet<>(Arrays.asList("A", "B")), new HashSet<>(names()));
    RecyclerView grid = activity.findViewById(ViewIdResources.homeRecyclerGrid);
    assertEquals(2, grid.getAdapter().getItemCount());
    assertEquals(View.GONE, activity.findViewById(ViewIdResources.home_loader).getVisibility());
  }

  /** Harmless mistake: a collection without tagVideos leaves an empty grid with the loader, and no crash. */
  @Test
  public void emptyCollectionKeepsLoader() throws Exception {
    // The tree has videos but no tagVideos, so under the default "tag" type nothing should match.
    useTree("{'videos':{'a':{'name':'A','themeId':'sampleCollection'}}}");
    MainActivity activity = AppRun.main().get();
    // There is no event to wait for when nothing loads, so a fixed wait is used instead.
    AppRun.idle(2000);
    RecyclerView grid = activity.findViewById(ViewIdResources.homeRecyclerGrid);
    assertEquals(0, grid.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, activity.findViewById(ViewIdResources.home_loader).getVisibility());
  }

  private static List<String> names() {
    List<String> names = new ArrayList<>();
    for (Video video : BaseVideoFragment.getItems()) names.add(video.name);
    return names;
  }

  /** Points the database stand-in at a tree of this test (single quotes stand for double ones). */
  public static void useTree(String json) throws Exception {
    // The file goes under the build.dir system property, or "target" if it is unset.
    File file = new File(System.getProperty("build.dir", "target"), "trees/home.json");
    file.getParentFile().mkdirs();
    // Every single quote becomes a double quote, e.g. {'a':1} becomes {"a":1}; a single quote
    // inside a value is replaced too.
    Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    System.setProperty("firebase.database.file", file.getPath());
  }
}
