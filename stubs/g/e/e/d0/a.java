// Stand-in for com.google.gson.reflect.TypeToken (obfuscated g.e.e.d0.a); Gson 2.10 rejects indirect subclasses, so this captures the type itself.
package g.e.e.d0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

public abstract class a<T> {
    /** type: the type argument of the subclass, in Gson's canonical form. */
    public final Type b;

    protected a() {
        Type argument = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        b = TypeToken.get(argument).getType();
    }
}
