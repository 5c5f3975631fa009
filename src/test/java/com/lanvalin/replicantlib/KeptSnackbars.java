package com.lanvalin.replicantlib;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Test shadow (robolectric.properties): Material's SnackbarManager holds a snackbar that waits for the shown one
 * to hide only weakly, so a collection then loses it, which these allocation-heavy tests make common. Each shown
 * snackbar is kept until the next start (AppRun).
 */
@Implements(value = BaseTransientBottomBar.class, isInAndroidSdk = false)
public class KeptSnackbars {
  /**
   * Static, so it holds each bar across tests until AppRun.splash clears it.
   */
  static final List<Object> kept = new ArrayList<>();

  @RealObject private BaseTransientBottomBar<?> bar;

  @Implementation
  public void show() {
    // The bar is kept before it is shown, so the manager's weak reference cannot lose it.
    kept.add(bar);
    // Direct calls the real show rather than this shadow again.
    reflector(Bar.class, bar).show();
  }

  @ForType(BaseTransientBottomBar.class)
  interface Bar {
    @Direct
    void show();
  }
}
