/*
 * Int constants whose values run from 2131951616 to 2131951622 without gaps, ascending in name
 * order; as compile-time constants they are copied into any class that reads them.
 */
package app.res;

public final class AppDefaults {
    public static final int remote_config_defaults = 2131951616;
    public static final int wallpaper = 2131951621;
    public static final int wallpaper_app_widget_info = 2131951622;

    public static final int standalone_badge = 2131951617;
    public static final int standalone_badge_gravity_bottom_end = 2131951618;
    public static final int standalone_badge_gravity_bottom_start = 2131951619;
    public static final int standalone_badge_gravity_top_start = 2131951620;

}
