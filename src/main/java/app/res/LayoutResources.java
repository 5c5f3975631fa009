/*
 * Constants that re-export the library's generated layout ids under the same names, so the app can
 * refer to those layouts through this class instead of the library's R.
 */
package app.res;

import com.lanvalin.replicantlib.R;

/**
 * Layout ids the code inflates by name; the values are the ones aapt generates.
 */
public final class LayoutResources {
    /**
     * Each value is read from R.layout, so if one of these layout files is renamed or removed,
     * compilation fails here.
     */
    public static final int fragment_about = R.layout.fragment_about;
    public static final int fragment_ad_break = R.layout.fragment_ad_break;
    public static final int fragment_battery = R.layout.fragment_battery;
    public static final int fragment_home = R.layout.fragment_home;
    public static final int fragment_main = R.layout.fragment_main;
    public static final int fragment_premium = R.layout.fragment_premium;
    public static final int fragment_shuffle = R.layout.fragment_shuffle;
    public static final int home_grid_view_item = R.layout.home_grid_view_item;
    public static final int wallpaper_app_widget = R.layout.wallpaper_app_widget;
}
