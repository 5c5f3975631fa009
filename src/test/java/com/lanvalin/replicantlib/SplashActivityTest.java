package com.lanvalin.replicantlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import app.prefs.Preferences;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** The launcher signs in anonymously, clears old caches, fetches remote config and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  /**
   * Resolves from Koin's root scope, so the test gets the same instance the app's code receives.
   */
  public static <T> T koin(Class<T> type) {
    return GlobalContext.get()._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(type), null, null);
  }

  @Test
  public void signsInFetchesConfigAndOpensMain() throws Exception {
    // The fetch reads this file once the firebase.remoteconfig.file property below points to it.
    File server = new File(System.getProperty("build.dir", "target"), "splash-remote-config.json");
    server.getParentFile().mkdirs();
    Files.write(server.toPath(), "{\"splash_marker\":\"fetched\"}".getBytes("UTF-8"));
    FirebaseRemoteConfig config = koin(FirebaseRemoteConfig.class);
    // The remote config object lives for the whole process: developer mode makes this start fetch whatever earlier tests did.
    config.g.h.a.edit().putBoolean("is_developer_mode_enabled", true).commit();
    System.setProperty("firebase.remoteconfig.file", server.getPath());
    try {
      Intent next = AppRun.splash();
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      assertTrue(FirebaseAuth.getInstance().f.i());
      // The splash stores the current version code, 6.
      assertEquals(6, koin(Preferences.class).preferences.getInt("app_version_code", 0));
      assertEquals("fetched", config.getString("splash_marker"));
    } finally {
      // Both settings are undone even if an assertion fails, so later tests fetch as usual.
      System.clearProperty("firebase.remoteconfig.file");
      config.g.h.a.edit().remove("is_developer_mode_enabled").commit();
    }
  }

  @Test
  public void dropsCachesOfOldVersionsAndTextsOfAnotherLanguage() {
    SharedPreferences prefs = koin(Preferences.class).preferences;
    // Saving the current language keeps the texts stamp on the first start.
    String lang = Locale.getDefault().getLanguage();
    // Current version, same language: nothing is dropped.
    prefs.edit().putInt("app_version_code", 6).putString("device_lang", lang)
        .putLong("time_static_texts", 1L).putLong("time_videos", 2L).commit();
    AppRun.splash();
    assertEquals(1L, prefs.getLong("time_static_texts", 0L));
    assertEquals(2L, prefs.getLong("time_videos", 0L));
    // Texts saved for another language are fetched again; the videos stamp stays.
    prefs.edit().putString("device_lang", "xx").commit();
    AppRun.splash();
    assertFalse(prefs.contains("time_static_texts"));
    assertEquals(2L, prefs.getLong("time_videos", 0L));
    // Data of an app version below 6 is dropped once.
    prefs.edit().putInt("app_version_code", 5).putString("device_lang", lang).putLong("time_static_texts", 1L).commit();
    // Below 6, the language and both stamps are dropped and the version is raised to 6, so the
    // next start keeps them.
    AppRun.splash();
    assertFalse(prefs.contains("device_lang") || prefs.contains("time_static_texts") || prefs.contains("time_videos"));
    assertEquals(6, prefs.getInt("app_version_code", 0));
  }
}
