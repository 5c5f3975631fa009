// Stand-in for com.google.firebase.database.core.Repo (obfuscated g.e.d.n.y.o): the local JSON tree, its writes and its listeners.
package g.e.d.n.y;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.database.snapshot.Node;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class o {
    /** The setting that names the JSON file the tree is read from. */
    public static final String FILE_SETTING = "firebase.database.file";

    /** false after goOffline(); data keeps coming from the local tree either way, as from a cache. */
    public boolean online = true;
    private Object root;
    private final List<s0> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Reads the tree from the file named by the setting (default stubs/sample/database.json); no file = empty tree. */
    public o() {
        // The tree comes from a local JSON file, not from a server connection as in Firebase; a
        // missing file gives an empty tree and an unreadable one throws.
        File file = new File(System.getProperty(FILE_SETTING, "stubs/sample/database.json"));
        if (file.isFile()) {
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                root = fromJson(new JSONTokener(text).nextValue());
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read database file " + file, e);
            }
        } else {
            Log.w("FirebaseDatabase", "No database file " + file.getAbsolutePath() + ": starting with an empty tree");
        }
    }

    /** The snapshot a query (path + params) sees now. */
    public DataSnapshot snapshot(QuerySpec spec) {
        Object raw = spec.params.filter(Node.rawAt(root, spec.path));
        return new DataSnapshot(new g.e.d.n.f(this, spec.path), new g.e.d.n.a0.i_2(new Node(raw), spec.params.g_4));
    }

    /** setValue: replaces the value at path (null deletes it) and tells the listeners whose data changed. */
    public synchronized void set(l_2 path, Object value) {
        // Writes change only this in-memory tree: nothing reaches a server or the file, so they
        // are lost when the process ends, while Firebase syncs them to the server.
        root = replace(root, path.keys(), 0, toRaw(value));
        for (s0 registration : registrations) {
            deliver(registration);
        }
    }

    /** addEventRegistration: the listener gets the current data, then each change. */
    public synchronized void add(s0 registration) {
        registrations.add(registration);
        deliver(registration);
    }

    public synchronized void remove(ValueEventListener listener, QuerySpec spec) {
        Iterator<s0> it = registrations.iterator();
        while (it.hasNext()) {
            s0 registration = it.next();
            if (registration.listener == listener && registration.spec.path.equals(spec.path)) {
                it.remove();
            }
        }
    }

    /** Events arrive on the main thread, as Firebase delivers them. */
    private void deliver(s0 registration) {
        mainHandler.post(() -> {
            DataSnapshot snapshot;
            synchronized (this) {
                if (!registrations.contains(registration)) {
                    return;
                }
                snapshot = snapshot(registration.spec);
                Object raw = snapshot.node.f.raw();
                if (registration.last != s0.NONE && Objects.equals(registration.last, raw)) {
                    return;
                }
                registration.last = raw;
            }
            registration.listener.onDataChange(snapshot);
        });
    }

    private static Object replace(Object node, List<String> keys, int depth, Object value) {
        if (depth == keys.size()) {
            return value;
        }
        Map<String, Object> copy = new HashMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), entry.getValue());
            }
        }
        String key = keys.get(depth);
        Object child = replace(copy.get(key), keys, depth + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** A value given to setValue in tree form: maps and lists become maps, whole numbers Long. */
    private static Object toRaw(Object value) {
        if (value instanceof Map || value instanceof List) {
            Map<String, Object> out = new HashMap<>();
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) {
                    putRaw(out, String.valueOf(i), list.get(i));
                }
            } else {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    putRaw(out, String.valueOf(entry.getKey()), entry.getValue());
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            return number == Math.rint(number) && Math.abs(number) < 9.0E18 ? (Object) ((Number) value).longValue() : (Object) number;
        }
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }

    private static void putRaw(Map<String, Object> out, String key, Object value) {
        Object raw = toRaw(value);
        if (raw != null) {
            out.put(key, raw);
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return toRaw(map);
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return toRaw(list);
        }
        return json == JSONObject.NULL ? null : toRaw(json);
    }
}
