/*
 * Subclasses Guava's TypeToken to keep HashMap<String, Integer> as a runtime Type;
 * VideoPreferences passes its getType() to Gson when reading cached speeds.
 */
package app.prefs;

import java.util.HashMap;

import com.google.common.reflect.TypeToken;

public final class SpeedMapToken extends TypeToken<HashMap<String, Integer>> {

}
