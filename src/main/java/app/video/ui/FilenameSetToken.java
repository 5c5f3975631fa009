/*
 * Gson type token that describes a HashSet of strings for fromJson.
 */
package app.video.ui;

import java.util.HashSet;

import com.google.gson.reflect.TypeToken;

public final class FilenameSetToken extends TypeToken<HashSet<String>> {
}
