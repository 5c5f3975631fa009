// Test-only placeholder for the API 36 class android.app.wallpaper.WallpaperDescription, absent from the SDK 35
// android-all jar: Robolectric 4.18.1's ShadowWallpaperManager names it in method signatures, so without it
// WallpaperManager fails to load (NoClassDefFoundError) under SDK 35. Nothing creates or uses it.
package android.app.wallpaper;

/**
 * Keep this package, name and empty body; only class loading needs it.
 */
public final class WallpaperDescription {
}
