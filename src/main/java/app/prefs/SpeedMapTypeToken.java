/*
 * Subclasses Guava's TypeToken so that HashMap<String, Integer> is captured as a runtime Type,
 * read through getType().
 */
package app.prefs;

import java.util.HashMap;

import com.google.common.reflect.TypeToken;

public final class SpeedMapTypeToken extends TypeToken<HashMap<String, Integer>> {

}
