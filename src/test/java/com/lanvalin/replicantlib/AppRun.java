package com.lanvalin.replicantlib;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts the app as Android does (SplashActivity signs in and opens MainActivity). */
public final class AppRun {
  private AppRun() {
  }

  /** Runs SplashActivity and returns the intent it started. */
  public static Intent splash() {
    // Process-wide objects outlive a test's app in this JVM (one process per app on a device): ConfigHolder's
    // VideoRepository (database tree) and LocalBroadcastManager (receivers of earlier tests' fragments).
    app.di.ConfigHolder.INSTANCE.config = new app.video.data.VideoRepository();
    KeptSnackbars.kept.clear();
    try {
      java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class
          .getDeclaredField("mInstance");
      broadcasts.setAccessible(true);
      // Clearing the singleton makes getInstance build a new manager with no receivers left.
      broadcasts.set(null, null);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    // setup runs create, start and resume.
    ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
    Intent next = null;
    // Sign-in finishes asynchronously. Poll up to 100 × 100 ms, 10 s in all, for the next
    // activity.
    for (int i = 0; i < 100 && next == null; i++) {
      idle(100);
      next = shadowOf(splash.get()).getNextStartedActivity();
    }
    assertNotNull("SplashActivity started no activity", next);
    return next;
  }

  /** Starts the app and returns the MainActivity it opens, with the home screen loaded. */
  public static ActivityController<MainActivity> main() {
    return main(splash());
  }

  public static ActivityController<MainActivity> main(Intent intent) {
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
    // Gives the home screen 500 ms to load its data.
    idle(500);
    return main;
  }

  /** Runs the main looper for the given time, letting background threads post their results. */
  public static void idle(long millis) {
    // The looper runs in 50 ms steps, rounded up: 5100 ms is 102 steps and 1 ms is one step.
    for (long t = 0; t < millis; t += 50) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      try {
        // A short real sleep lets background threads finish and post their results to the looper.
        Thread.sleep(5);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Runs the main looper until the condition holds (at most 10 s). */
  public static boolean until(BooleanSupplier condition) {
    // 200 checks with 50 ms between them is 10 s of looper time. The condition is checked once
    // more after the last wait.
    for (int i = 0; i < 200; i++) {
      if (condition.getAsBoolean()) return true;
      idle(50);
    }
    return condition.getAsBoolean();
  }
}
