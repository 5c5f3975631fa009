/*
 * Gson type token for HashSet<String>, used when a premium download is appended.
 */
package app.video.ui;

import java.util.HashSet;

import com.google.gson.reflect.TypeToken;

public final class VideoIdSetToken extends TypeToken<HashSet<String>> {
}
