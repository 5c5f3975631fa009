// Stand-in for kotlin.jvm.internal.TypeIntrinsics (obfuscated l.r.c.p).
package l.r.c;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

public class p extends TypeIntrinsics {
    /** asMutableList */
    public static List a(Object list) {
        return TypeIntrinsics.asMutableList(list);
    }
}
