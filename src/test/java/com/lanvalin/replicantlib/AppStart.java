/*
 * Boots the app through AppRun.splash and AppRun.main, waits until at least four images are shown,
 * then writes what is on the screen to standard output and renders the decor view into a PNG.
 * print walks the view tree depth-first and hands the options menu and each visible
 * NavigationView's menu to printMenu, which lists only visible items. shownImages is a separate
 * full-tree count used only as the wait condition.
 */
package com.lanvalin.replicantlib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.navigation.NavigationView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as Android does: the manifest's Application (BaseApplication), the launcher
 * SplashActivity, then the activity it starts (MainActivity). Prints the texts on the screen and writes
 * <build dir>/screenshots/start.png. Not a test of the normal run (its name doesn't end in Test):
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test
  public void start() throws Exception {
    System.out.println("[start] application: " + RuntimeEnvironment.getApplication().getClass().getName());
    // splash() resets the process-wide objects and fails the run if SplashActivity starts nothing
    // within 100 rounds of 100 ms of looper time.
    Intent next = AppRun.splash();
    System.out.println("[start] launcher: " + SplashActivity.class.getName());
    // The splash's intent is passed on, so MainActivity starts with whatever the splash put into
    // it.
    Activity main = AppRun.main(next).get();
    // Thumbnails load on Glide's threads: run the looper until the grid's images are shown.
    AppRun.until(() -> shownImages(main.getWindow().getDecorView()) >= 4);
    System.out.println("[start] started: " + main.getClass().getName());

    View root = main.getWindow().getDecorView();
    System.out.println("[start] on the screen:");
    print(root);
    // Null when the activity never created an options menu.
    Menu options = shadowOf(main).getOptionsMenu();
    if (options != null) printMenu("options menu", options);

    // Sized from the decor view's laid-out size; createBitmap throws if either side is 0.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File out = new File(System.getProperty("build.dir", "target"), "screenshots/start.png");
    out.getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(out)) {
      // PNG is lossless, so the quality argument 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("[start] screenshot: " + out.getAbsolutePath() + " (" + bitmap.getWidth() + "x"
        + bitmap.getHeight() + ")");
  }

  private static void print(View view) {
    // A hidden view ends the walk for its whole subtree, so visible children of a GONE parent are
    // not printed.
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        System.out.println("  " + view.getClass().getSimpleName() + idName(view) + ": " + text);
      }
    }
    // The drawer's menu is listed from its Menu object, and the walk still goes on into the
    // NavigationView's children below.
    if (view instanceof NavigationView) printMenu("drawer menu", ((NavigationView) view).getMenu());
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
    }
  }

  private static void printMenu(String name, Menu menu) {
    System.out.println("  " + name + ":");
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (item.isVisible()) System.out.println("    - " + item.getTitle());
    }
  }

  private static int shownImages(View view) {
    // Any ImageView subclass with a drawable counts, whatever its visibility, so image buttons and
    // icons count toward the wait's threshold of four as well as grid cells.
    int count = view instanceof ImageView && ((ImageView) view).getDrawable() != null ? 1 : 0;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += shownImages(((ViewGroup) view).getChildAt(i));
    }
    return count;
  }

  private static String idName(View view) {
    if (view.getId() == View.NO_ID) return "";
    try {
      return " #" + view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return "";
    }
  }
}
