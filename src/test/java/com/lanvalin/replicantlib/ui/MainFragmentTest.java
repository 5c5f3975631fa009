/*
 * Robolectric test of the video pager reached by tapping a home-grid tile. It checks the pager's
 * size, selected page, hidden loader and the page fragment's Video argument. It then checks that
 * going back returns to the home destination and leaves the shared player empty.
 */
package com.lanvalin.replicantlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.di.AppModules;
import app.model.Video;
import app.player.VideoPlayer;
import app.res.ViewIdResources;
import app.video.ui.BaseVideoFragment;
import app.video.ui.VideoPlayerFragment;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The video pager (MainFragment) opened from the home grid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainFragmentTest {

  /** The pager shows the tapped video as a VideoPlayerFragment page and releases the player when left. */
  @Test
  public void pagerOpensTappedVideoAndReleasesPlayer() {
    BaseVideoFragment.getItems().clear(); // the list is static: start without an earlier test's videos
    MainActivity activity = AppRun.main().get();
    RecyclerView grid = activity.findViewById(ViewIdResources.homeRecyclerGrid);
    // Waits for exactly 4 grid items before tapping, because position 2 needs a view holder; an
    // unbound position gives null and the click would throw.
    assertTrue(AppRun.until(() -> grid.getAdapter().getItemCount() == 4));
    grid.findViewHolderForAdapterPosition(2).itemView.performClick();
    AppRun.idle(500);

    ViewPager2 pager = activity.findViewById(ViewIdResources.view_pager);
    // The pager holds the same 4 videos as the grid and opens at the tapped index 2.
    assertEquals(4, pager.getAdapter().getItemCount());
    assertEquals(2, pager.getCurrentItem());
    assertEquals(View.GONE, activity.findViewById(ViewIdResources.main_loader).getVisibility());
    Fragment main = activity.getSupportFragmentManager().findFragmentById(ViewIdResources.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    // FragmentStateAdapter tags each page fragment "f" plus its item id, so this finds the
    // fragment behind page 2.
    Fragment page = main.getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(2));
    assertTrue(page instanceof VideoPlayerFragment);
    // The page gets its video as the Parcelable argument "object"; for the tapped index 2 it must
    // be "Ocean Drift".
    Video shown = page.getArguments().getParcelable("object");
    assertEquals("Ocean Drift", shown.name);

    VideoPlayer player = AppModules.player.getValue();
    assertTrue("the page plays its video", AppRun.until(() -> player.player != null));
    activity.onBackPressed();
    AppRun.idle(300);
    assertEquals(ViewIdResources.homeFragment,
        Navigation.findNavController(activity, ViewIdResources.nav_host_fragment).getCurrentDestination().getId());
    // The VideoPlayer taken from AppModules before back was pressed is checked, so leaving the
    // pager must clear its player field.
    assertNull("player released", player.player);
    assertNotNull(activity.findViewById(ViewIdResources.homeRecyclerGrid));
  }
}
