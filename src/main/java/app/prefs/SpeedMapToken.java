package app.prefs;

import java.util.HashMap;

/**
 * Type token for a map of video id to integer speed, read in getVideoSpeed.
 */
public final class SpeedMapToken extends g.e.c.a.b<HashMap<String, Integer>> {

}
