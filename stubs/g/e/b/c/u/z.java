// Stand-in for the R8 holder g.e.b.c.u.z: static functions of Koin and Firebase Storage merged into one class.
package g.e.b.c.u;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class z {
    private z() {
    }

    // Koin

    /** KoinComponent's default getKoin(): the started container. */
    public static n.b.b.a J() {
        return GlobalContext.get();
    }

    /** ComponentCallbacks.getKoin(): the component's own container if it is a KoinComponent, else the started one. */
    public static n.b.b.a K(ComponentCallbacks callbacks) {
        return callbacks instanceof KoinComponent ? (n.b.b.a) ((KoinComponent) callbacks).getKoin() : GlobalContext.get();
    }

    /** Scope.androidContext(): the Context registered at start. */
    public static Context e(Scope scope) {
        return scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    }

    /** module(createdAtStart, override, declaration) with both flags defaulted (mask 3): a module filled by the declaration. */
    public static n.b.b.l.a g0(boolean createdAtStart, boolean override, Function1<? super n.b.b.l.a, ?> declaration, int defaults) {
        n.b.b.l.a module = new n.b.b.l.a();
        declaration.invoke(module);
        return module;
    }

    /** measureDuration(code): runs it and returns the time taken in milliseconds. */
    public static double e0(Function0<?> code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }

    // Firebase Storage

    /** Util.normalize(app, url): a gs:// url as a Uri with each path segment encoded. */
    public static Uri h0(g.e.d.d app, String url) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (!url.toLowerCase(Locale.ROOT).startsWith("gs://")) {
            throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket.");
        }
        StringBuilder path = new StringBuilder();
        for (String segment : url.substring(5).split("/")) {
            if (!segment.isEmpty()) {
                path.append(path.length() == 0 ? "" : "/").append(Uri.encode(segment));
            }
        }
        return Uri.parse("gs://" + path);
    }
}
