// Stand-in for com.bumptech.glide.Priority (obfuscated g.c.a.f): holds the real enum value.
package g.c.a;

import com.bumptech.glide.Priority;

public final class f {
    public final Priority priority;

    public f(Priority priority) {
        this.priority = priority;
    }
}
