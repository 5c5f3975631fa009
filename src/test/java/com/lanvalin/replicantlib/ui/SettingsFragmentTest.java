/*
 * Robolectric tests of the video settings screen reached from the drawer. The phone test checks
 * the radios chosen from the stored prefs and steps the preview through its videos with the next
 * menu item, reading the newest "Player" log. It opens the info sheet, changes both choices, and
 * checks that leaving saves them and that reopening shows them. The tablet test checks that the
 * 480 radio is disabled and that leaving without a change writes nothing.
 */
package com.lanvalin.replicantlib.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.R;
import com.lanvalin.replicantlib.UserSteps;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

  /**
   * Waits 500 ms after the drawer click so the fragment is shown before its view is taken; shown
   * returning null would throw here.
   */
  private static View open(MainActivity main) {
    UserSteps.drawer(main, R.id.nav_settings);
    AppRun.idle(500);
    return UserSteps.shown(main, SettingsFragment.class).requireView();
  }

  private static boolean checked(View screen, int id) {
    return ((RadioButton) screen.findViewById(id)).isChecked();
  }

  /**
   * The preview's current url is the message of the newest log under the "Player" tag; with no
   * such log, get(-1) throws.
   */
  private static String previewUrl() {
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Player");
    return logs.get(logs.size() - 1).msg;
  }

  /** Radios from the store, preview cycling, info sheet; leaving saves the changed choice. */
  @Test
  public void choicesAreShownPreviewedAndSaved() {
    MainActivity main = AppRun.main().get();
    View screen = open(main);
    assertEquals("Settings", main.getSupportActionBar().getTitle().toString());
    assertTrue(checked(screen, R.id.qltyHeadingHigh));
    assertTrue(checked(screen, R.id.rslnHeadingHigh));
    // The store holds resolution 5 while High is checked; after Full HD is picked it must hold 6.
    assertEquals(UserSteps.appPrefs().getInt("selected_video_resolution", 0), 5);
    assertTrue(screen.findViewById(R.id.rslnHeadingStandard).isEnabled());

    assertEquals("Url...: videos/ember_portrait.mp4", previewUrl());
    // Starting from ember, three next clicks give ocean, forest, then ember again, so the preview
    // cycles through three videos.
    for (String next : new String[] {"ocean", "forest", "ember"}) {
      shadowOf(main).clickMenuItem(R.id.nextIcon);
      AppRun.idle(300);
      assertEquals("Url...: videos/" + next + "_portrait.mp4", previewUrl());
    }
    shadowOf(main).clickMenuItem(R.id.infoIcon);
    AppRun.idle(300);
    // The info item expands the activity's bottom sheet showing the "Video settings" text.
    assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.getState());
    assertTrue(UserSteps.onScreen(main, "Video settings"));
    main.onBackPressed();

    screen.findViewById(R.id.qltyHeadingStandard).performClick();
    screen.findViewById(R.id.rslnHeadingFullHD).performClick();
    main.onBackPressed();
    AppRun.idle(500);
    assertNull(UserSteps.shown(main, SettingsFragment.class));
    // Leaving after a change saves resolution 6 for the Full HD radio and "qualityHD" for the
    // Standard quality radio, then shows a saved message.
    assertEquals(6, UserSteps.appPrefs().getInt("selected_video_resolution", 0));
    assertEquals("qualityHD", UserSteps.appPrefs().getString("selected_video_quality", null));
    assertTrue(UserSteps.onScreen(main, "Video settings saved"));

    screen = open(main);
    assertTrue(checked(screen, R.id.qltyHeadingStandard));
    assertTrue(checked(screen, R.id.rslnHeadingFullHD));
    // Leaving again without a change writes nothing.
    UserSteps.appPrefs().edit().remove("selected_video_quality").commit();
    main.onBackPressed();
    AppRun.idle(500);
    assertNull(UserSteps.appPrefs().getString("selected_video_quality", null));
  }

  /** On tablets 480 can't be picked; leaving without a change saves nothing. */
  @Test
  @Config(qualifiers = "sw600dp")
  public void tabletDisables480AndUnchangedSavesNothing() {
    MainActivity main = AppRun.main().get();
    View screen = open(main);
    // On sw600dp the 480 radio is both disabled and not clickable.
    assertFalse(screen.findViewById(R.id.rslnHeadingStandard).isEnabled());
    assertFalse(screen.findViewById(R.id.rslnHeadingStandard).isClickable());
    main.onBackPressed();
    AppRun.idle(500);
    assertNull(UserSteps.shown(main, SettingsFragment.class));
    assertNull(UserSteps.appPrefs().getString("selected_video_quality", null));
    // With nothing changed, no "Video settings saved" text appears.
    assertFalse(UserSteps.onScreen(main, "Video settings saved"));
  }
}
