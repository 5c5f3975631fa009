// Stand-in for the R8 holder g.e.b.c.u.z: static functions of the Kotlin stdlib, Koin and Firebase Storage merged into one class.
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

    // Kotlin stdlib

    /** kotlin.LazyKt.lazy(mode, initializer) */
    public static <T> l.c<T> X(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new l.c<>(LazyKt.lazy(mode, initializer));
    }

    /** The same with the mode under its obfuscated name. */
    public static <T> l.c<T> X(l.d mode, Function0<? extends T> initializer) {
        return X(mode.real(), initializer);
    }

    /** kotlin.LazyKt.lazy(initializer) */
    public static <T> l.c<T> Y(Function0<? extends T> initializer) {
        return new l.c<>(LazyKt.lazy(initializer));
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> b0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.collectionSizeOrDefault(iterable, default) */
    public static int m(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** CollectionsKt.sortWith(list, comparator) */
    public static <T> void F0(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /** ComparisonsKt.compareValues(a, b): nulls first. */
    public static <T extends Comparable<?>> int n(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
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
