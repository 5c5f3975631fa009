/*
 * Calls MainActivity.launchWallpaperPicker with the held activity, finishes that activity, and
 * then calls a on its analytics object with wallpaper_set and null.
 */
package app.res;

import com.lanvalin.replicantlib.MainActivity;

public final class WallpaperSetRunnable implements Runnable {
   public final MainActivity activity;

   public WallpaperSetRunnable(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MainActivity.launchWallpaperPicker(this.activity);
      this.activity.finish();
      this.activity.getAnalytics().a("wallpaper_set", null);
   }
}
