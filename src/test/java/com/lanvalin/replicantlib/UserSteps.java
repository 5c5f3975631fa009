package com.lanvalin.replicantlib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.video.ui.VideoPlayerFragment;
import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;
import com.lanvalin.replicantlib.services.VideoWallpaperService;
import java.lang.reflect.Field;
import java.util.List;
import org.robolectric.RuntimeEnvironment;

/** Test helper: user steps several jobs start from. */
public final class UserSteps {
  private UserSteps() {
  }

  /** The multi-process store (VideoPreferences) and the app's store (Preferences). */
  public static SharedPreferences videoPrefs() {
    // Mode 0 is Context.MODE_PRIVATE.
    return RuntimeEnvironment.getApplication().getSharedPreferences(m.a.a.a.FILE_NAME, 0);
  }

  public static SharedPreferences appPrefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("prefsampleCollection", 0);
  }

  public static void drawer(MainActivity main, int itemId) {
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
    // 700 ms lets the drawer close and the chosen screen resume before callers look it up.
    AppRun.idle(700);
  }

  /** Buys the upgrade (the billing stand-in's test call); the app's start restores it. */
  public static MainActivity premium() {
    // Recorded before the start, so the start's restore makes the user premium.
    BillingClient.recordPurchaseForTest("app_upgrade_sku");
    MainActivity main = AppRun.main().get();
    assertTrue(videoPrefs().getBoolean("isPremiumUser", false));
    return main;
  }

  /** The stand-in keeps purchases in a static list: forget them so later tests start unpaid. */
  public static void forgetPurchases() throws Exception {
    // The list is a private static field, hence the reflection and get(null).
    Field purchases = BillingClient.class.getDeclaredField("purchases");
    purchases.setAccessible(true);
    ((List<?>) purchases.get(null)).clear();
  }

  /** Starts the app, opens the grid item at position and taps the FAB until its file is downloaded. */
  public static VideoPlayerFragment download(int position) {
    VideoPlayerFragment page = open(AppRun.main().get(), position);
    page.requireView().findViewById(R.id.video_download_fab).performClick();
    // The download runs asynchronously; this polls until the page reports the file saved.
    assertTrue(AppRun.until(() -> page.isDownloaded));
    // The extra idle lets the follow-up steps after the download run before callers assert.
    AppRun.idle(1000);
    return page;
  }

  /** Taps the home grid cell at position and returns the video page shown. */
  public static VideoPlayerFragment open(MainActivity main, int position) {
    RecyclerView grid = main.findViewById(R.id.homeRecyclerGrid);
    // The grid fills asynchronously, and the holder is null until that position is laid out.
    assertTrue(AppRun.until(() -> grid.findViewHolderForAdapterPosition(position) != null));
    grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    // A one-slot array lets the polling lambda hand back the page it found.
    VideoPlayerFragment[] page = new VideoPlayerFragment[1];
    assertTrue(AppRun.until(() -> (page[0] = shown(main, VideoPlayerFragment.class)) != null));
    return page[0];
  }

  /** The resumed fragment of that type in the activity's fragment tree. */
  public static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
    return find(main.getSupportFragmentManager().getFragments(), type);
  }

  /**
   * Depth-first, each fragment before its children; the first resumed match wins, and null means
   * none.
   */
  private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
    for (Fragment f : fragments) {
      if (type.isInstance(f) && f.isResumed()) return type.cast(f);
      T inner = find(f.getChildFragmentManager().getFragments(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /** Whether a shown view of the activity (snackbar, sheet) displays this text. */
  public static boolean onScreen(MainActivity main, String text) {
    return onScreen(main.getWindow().getDecorView(), text);
  }

  private static boolean onScreen(View view, String text) {
    // A hidden view hides its whole subtree, even children marked visible.
    if (view.getVisibility() != View.VISIBLE) return false;
    // Only a whole-text match counts, not a substring.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      if (onScreen(((ViewGroup) view).getChildAt(i), text)) return true;
    }
    return false;
  }

  /** The user has picked this app's live wallpaper in the system picker. */
  public static void ourWallpaperIsActive() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // setWallpaperComponent is refused without this permission.
    shadowOf(app).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
    WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, VideoWallpaperService.class));
  }
}
