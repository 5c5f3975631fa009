package app.prefs;

import java.util.HashMap;

/**
 * Same captured type as SpeedMapToken.
 */
public final class SpeedMapTypeToken extends g.e.c.a.b<HashMap<String, Integer>> {

}
