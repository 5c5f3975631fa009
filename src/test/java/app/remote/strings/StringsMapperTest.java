/*
 * Robolectric tests, with French or German as the device language, that check the drawer item
 * titles of MainActivity. A test writes a copy of the sample database tree with chosen French
 * texts under replicantStaticTranslation, then points the app at that copy through the
 * firebase.database.file property. Before each test the shared text cache is emptied and every
 * public field of the Koin SettingsStrings object is saved. Afterwards the fields are written
 * back, so texts loaded in one test do not leak into the next.
 */
package app.remote.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.Menu;
import app.model.SettingsStrings;
import app.prefs.Preferences;
import com.google.android.material.navigation.NavigationView;
import com.lanvalin.replicantlib.AppRun;
import com.lanvalin.replicantlib.MainActivity;
import com.lanvalin.replicantlib.R;
import com.lanvalin.replicantlib.SplashActivityTest;
import com.lanvalin.replicantlib.repository.StaticTextRepository;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The remote texts of the device language become the drawer titles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class StringsMapperTest {
  /**
   * KEYS and ITEMS are parallel: the value of KEYS[i] should become the title of drawer item
   * ITEMS[i], so both arrays must keep the same order and length.
   */
  private static final String[] KEYS = {"menu_settings", "menu_premium", "menu_shuffle", "menu_widget",
      "menu_share", "menu_rate", "menu_more", "menu_about", "menu_battery"};
  private static final int[] ITEMS = {R.id.nav_settings, R.id.nav_premium, R.id.nav_shuffle, R.id.nav_widget,
      R.id.nav_share, R.id.nav_rate, R.id.nav_more, R.id.nav_about, R.id.nav_battery};

  private SettingsStrings strings;
  /**
   * The value of each public SettingsStrings field before the test, written back in restoreTexts.
   */
  private final Map<Field, Object> held = new HashMap<>();

  // The texts object and the loaded texts live for the whole process: start without loaded texts, put the texts back after.
  @Before
  public void keepTexts() throws Exception {
    new StaticTextRepository().liveDataCache.clear();
    strings = SplashActivityTest.koin(SettingsStrings.class);
    for (Field field : SettingsStrings.class.getFields()) held.put(field, field.get(strings));
  }

  @After
  public void restoreTexts() throws Exception {
    // Without this, later tests would keep reading the tree this test wrote.
    System.clearProperty("firebase.database.file");
    new StaticTextRepository().liveDataCache.clear();
    for (Map.Entry<Field, Object> entry : held.entrySet()) entry.getKey().set(strings, entry.getValue());
  }

  /** The sample tree with the given texts for French. */
  private static void useTree(JSONObject french) throws Exception {
    // The path is relative, so it resolves against the working directory, and the tests must run
    // where stubs/sample exists.
    JSONObject tree = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/sample/database.json")),
        StandardCharsets.UTF_8));
    tree.getJSONObject("replicantStaticTranslation").put("fr", french);
    // Written under the build.dir property, or under "target" when it is unset; the property then
    // tells the app which file to read.
    File file = new File(System.getProperty("build.dir", "target"), "strings-tree.json");
    Files.write(file.toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
    System.setProperty("firebase.database.file", file.getPath());
  }

  private static Menu drawer(MainActivity main) {
    return ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
  }

  @Test
  public void drawerTitlesComeFromTheTextsOfTheDeviceLanguage() throws Exception {
    JSONObject french = new JSONObject();
    for (String key : KEYS) french.put(key, "fr " + key);
    useTree(french);
    Menu menu = drawer(AppRun.main().get());
    // Titles change asynchronously, so the test waits until the settings title shows its French
    // text before it asserts all nine items.
    AppRun.until(() -> "fr menu_settings".contentEquals(menu.findItem(R.id.nav_settings).getTitle()));
    for (int i = 0; i < KEYS.length; i++) assertEquals("fr " + KEYS[i], menu.findItem(ITEMS[i]).getTitle().toString());
  }

  @Test
  public void presentKeysReplaceTextsAndMissingKeysKeepThem() throws Exception {
    String rate = strings.menuRate;
    // Only two keys are present. "menu_settings" gets a new text, and "menu_about" gets an empty
    // string, which must still replace the title. The other keys are absent, so for example the
    // rate title must keep the value saved in rate before the run.
    useTree(new JSONObject().put("menu_settings", "Réglages").put("menu_about", ""));
    Menu menu = drawer(AppRun.main().get());
    AppRun.until(() -> "Réglages".contentEquals(menu.findItem(R.id.nav_settings).getTitle()));
    assertEquals("Réglages", menu.findItem(R.id.nav_settings).getTitle().toString());
    assertEquals("", menu.findItem(R.id.nav_about).getTitle().toString());
    assertEquals(rate, menu.findItem(R.id.nav_rate).getTitle().toString());
  }

  @Test
  @Config(qualifiers = "de")
  public void textsAreStampedForFifteenDaysAndAnAbsentLanguageKeepsTheTitles() {
    long start = System.currentTimeMillis();
    String settings = strings.menuSettings;
    // The sample tree has no German texts: the titles stay; the texts' stamp and language are saved.
    Menu menu = drawer(AppRun.main().get());
    // No title is expected to change, so there is no condition to wait for; the test idles a fixed
    // 2000 ms instead.
    AppRun.idle(2000);
    assertEquals(settings, menu.findItem(R.id.nav_settings).getTitle().toString());
    SharedPreferences prefs = SplashActivityTest.koin(Preferences.class).preferences;
    // The stamp is only checked to be no earlier than the test's start.
    assertTrue(prefs.getLong("time_static_texts", 0L) >= start);
    assertEquals("de", prefs.getString("device_lang", ""));
    // Texts loaded 14 days ago are not due again.
    long recent = System.currentTimeMillis() - 14 * 24 * 3600 * 1000L;
    prefs.edit().putLong("time_static_texts", recent).commit();
    // Emptying the cache makes the next MainActivity start decide afresh whether texts are due; an
    // unchanged stamp afterwards shows they were judged current.
    new StaticTextRepository().liveDataCache.clear();
    AppRun.main();
    assertEquals(recent, prefs.getLong("time_static_texts", 0L));
  }
}
