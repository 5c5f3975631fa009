// Stand-in for com.google.common.reflect.TypeToken (obfuscated g.e.c.a.b).
package g.e.c.a;

import java.lang.reflect.Type;

import com.google.common.reflect.TypeToken;

public abstract class b<T> extends TypeToken<T> {
    /** runtimeType (getType()) */
    public final Type f = getType();
}
