/*
 * Robolectric tests of the home-screen widget. The first sets up a premium user with two
 * downloads, the app's wallpaper active and shuffle on, then clicks the widget button. It follows
 * the started intent into MainActivity, which must set isHomeWidget, list both downloads in
 * selectedVideoPaths, start VideoWallpaperService with shouldRedraw and finish. The second checks
 * that the drawer's Widget item gives a free user the upgrade sheet and a premium user without
 * downloads a hint.
 */
package com.lanvalin.replicantlib.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.R;
import com.lanvalin.replicantlib.UserSteps;
import com.lanvalin.replicantlib.services.VideoWallpaperService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAppWidgetTest {

  @After
  public void unpaid() throws Exception {
    UserSteps.forgetPurchases();
  }

  /** The widget button opens MainActivity, which puts every download in the wallpaper set and redraws. */
  @Test
  public void widgetButtonShufflesToNextDownload() throws Exception {
    UserSteps.premium();
    UserSteps.download(0);
    UserSteps.download(2);
    UserSteps.ourWallpaperIsActive();
    UserSteps.videoPrefs().edit().putBoolean("isShuffleWallpaperOn", true).commit();
    Application app = RuntimeEnvironment.getApplication();

    // Robolectric's AppWidgetManager shadow creates an instance of this provider with its layout,
    // whose inflated view can then be clicked.
    int widget = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WallpaperAppWidget.class, R.layout.wallpaper_app_widget);
    shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById(R.id.appWidgetButton).performClick();
    // The button's click must have started an activity; Robolectric records its intent instead of
    // launching it.
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("com.lanvalin.replicantlib.ACTION_WIDGET_NEXT_WALLPAPER", open.getAction());

    // Because the intent was only recorded, the activity is launched with it here and given a
    // second to handle the action.
    MainActivity main = AppRun.main(open).get();
    AppRun.idle(1000);
    assertTrue(main.isFinishing());
    assertTrue(UserSteps.videoPrefs().getBoolean("isHomeWidget", false));
    String selected = UserSteps.videoPrefs().getString("selectedVideoPaths", "");
    assertTrue(selected, selected.contains("-LBH5hH-y0vLpAyOmbWq") && selected.contains("-LWBlO34uFpdSnj4hKUp"));
    // The redraw request is the next started service: VideoWallpaperService with shouldRedraw
    // true.
    Intent redraw = shadowOf(app).getNextStartedService();
    assertEquals(VideoWallpaperService.class.getName(), redraw.getComponent().getClassName());
    assertTrue(redraw.getBooleanExtra("shouldRedraw", false));
  }

  /** The widget needs premium (else the upgrade sheet) and more than one download (else a hint). */
  @Test
  public void widgetNeedsPremiumAndTwoDownloads() {
    MainActivity free = AppRun.main().get();
    UserSteps.drawer(free, R.id.nav_widget);
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, free.bottomSheetBehavior.getState());
    assertTrue(UserSteps.onScreen(free, "Upgrade to premium"));

    MainActivity premium = UserSteps.premium();
    UserSteps.drawer(premium, R.id.nav_widget);
    assertTrue(UserSteps.onScreen(premium, "Download at least two videos to use the widget."));
    // With too few downloads the activity stays open and isHomeWidget stays false.
    assertFalse(premium.isFinishing());
    assertFalse(UserSteps.videoPrefs().getBoolean("isHomeWidget", false));
  }
}
