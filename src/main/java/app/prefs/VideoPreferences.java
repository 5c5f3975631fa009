/*
 * Gives typed preference reads and writes on top of the inherited m.a.a.a, storing some values as
 * JSON through Gson. getVideoSpeed parses the JSON map stored under videoSpeedCache on every call
 * and looks up one video's speed. saveSelectedPaths serialises a list of files under
 * selectedVideoPaths.
 */
package app.prefs;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoPreferences extends m.a.a.a {
    public VideoPreferences(Context context) {
        super(context);
    }

    public final boolean isPremiumUser() {
        return a("isPremiumUser", false);
    }

    public final boolean isShuffleWallpaperOn() {
        return a("isShuffleWallpaperOn", false);
    }

    public final int getVideoSpeed(String videoId) {
        // 25 is the result when there is no cached map or the id has no entry in it.
        int i = 25;
        if (videoId == null) {
            Intrinsics.checkNotNullParameter(videoId, "videoId");
            throw null;
        }
        String savedVideoSpeed = c("videoSpeedCache", null);
        // true when nothing usable has been cached yet
        boolean isSpeedExist = false;
        // StringsKt.isBlank also treats whitespace-only text as empty, so such a cache yields 25
        // without parsing.
        if (savedVideoSpeed == null || StringsKt.isBlank(savedVideoSpeed)) {
            isSpeedExist = true;
        }
        if (!isSpeedExist) {
            Gson gson = new Gson();
            Type type = new SpeedMapToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : com.google.comm\u2026p<String, Int>>() {}.type");
            // The cache is parsed as a JSON object of id to integer; with {"abc":40}, id abc gives
            // 40 and id xyz gives the default 25. Malformed text throws from Gson and is not
            // caught here.
            Object fromJson = gson.fromJson(savedVideoSpeed, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(savedVideoSpeed, type)");
            Integer speed = (Integer) ((HashMap) fromJson).get(videoId);
            if (speed != null) {
                i = speed.intValue();
            }
        }
        return i;
    }

    public final void saveSelectedPaths(ArrayList<File> paths) {
        StringBuilder n = new StringBuilder("saveSelectedCategoryPaths: path list = ");
        // paths must be non-null, as its size is read before anything is serialised.
        n.append(Integer.valueOf(paths.size()));
        Log.d("MultiProcessPreference", n.toString());
        String json = new Gson().toJson(paths);
        Log.d("MultiProcessPreference", "saveSelectedPaths :- " + json);
        // The JSON text is passed to the inherited g with the key selectedVideoPaths.
        g("selectedVideoPaths", json);
    }
}
