/*
 * Declares five fixed constants with no fields or behavior.
 */
package app.player;

public enum InfoMenuItem {
    INFO_DELETE_VIDEO,
    INFO_SPEED_CONTROL,
    INFO_ALTERNATE_VIEWS,
    INFO_VIDEO_SETTINGS,
    UPGRADE
}
