// Stand-in for com.bumptech.glide.Registry (obfuscated g.c.a.h_2): a handle on the real Glide's registry.
package g.c.a;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class h_2 {
    public final Registry registry;

    public h_2(Registry registry) {
        this.registry = registry;
    }

    /** append(modelClass, dataClass, factory) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public h_2 c(Class modelClass, Class dataClass, ModelLoaderFactory factory) {
        registry.append(modelClass, dataClass, factory);
        return this;
    }
}
