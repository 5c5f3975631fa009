// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (obfuscated g.e.d.w.o.k_2): fetches from a local template.
package g.e.d.w.o;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public class k_2 {
    /** The setting that names the JSON object file with the "server" values; none = the server has no values. */
    public static final String FILE_SETTING = "firebase.remoteconfig.file";
    /** DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS (12 hours) */
    public static final long j = 43200L;

    /** frcMetadata */
    public final ConfigMetadataClient h;
    /** fetchedConfigsCache */
    public final ConfigCacheClient f = new ConfigCacheClient();
    /** executor */
    public final Executor c;

    public k_2(Context context, Executor executor) {
        this.h = new ConfigMetadataClient(context);
        this.c = executor;
    }

    /** fetchIfCacheExpiredAndNotThrottled: fetches unless the cached values are younger than the interval. */
    public static Task<Object> b(k_2 handler, long minimumFetchIntervalSeconds, Task<ConfigCacheClient.Container> cached) {
        long now = System.currentTimeMillis();
        ConfigCacheClient.Container last = cached.isSuccessful() ? cached.getResult() : null;
        if (last != null && now < last.fetchTime + minimumFetchIntervalSeconds * 1000L) {
            return Tasks.forResult(null);
        }
        try {
            // Unlike ConfigFetchHandler, which requests the values from the Remote Config server
            // and first checks its throttling backoff, this stub reads them from the local JSON
            // file named by the setting.
            ConfigCacheClient.Container fetched = new ConfigCacheClient.Container(readTemplate(), now);
            handler.f.put(fetched);
            handler.h.a.edit().putLong("last_fetch_time_in_millis", now).apply();
            return Tasks.forResult(fetched);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static Map<String, String> readTemplate() throws IOException, JSONException {
        Map<String, String> values = new HashMap<>();
        String name = System.getProperty(FILE_SETTING);
        // With the setting absent, an empty map is fetched and cached, so every key falls back to
        // its default.
        if (name != null) {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(name).toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key).toString());
            }
        }
        return values;
    }
}
