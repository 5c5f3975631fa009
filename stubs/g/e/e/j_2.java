// Stand-in for com.google.gson.Gson (obfuscated g.e.e.j_2); Gson is final, so this holds one and hands on.
package g.e.e;

import java.lang.reflect.Type;

import com.google.gson.Gson;

public final class j_2 {
    private final Gson gson = new Gson();

    /** fromJson(String, Type) */
    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** toJson(Object) */
    public String f(Object value) {
        return gson.toJson(value);
    }
}
