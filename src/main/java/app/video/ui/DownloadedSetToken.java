/*
 * Gson type token that makes fromJson return a HashSet of strings.
 */
package app.video.ui;

import java.util.HashSet;

import com.google.gson.reflect.TypeToken;

public final class DownloadedSetToken extends TypeToken<HashSet<String>> {
}
