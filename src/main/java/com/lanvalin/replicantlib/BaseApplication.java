package com.lanvalin.replicantlib;

import app.di.AppModule;

import g.e.b.c.u.z;

import androidx.multidex.MultiDexApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import n.b.a.b.a.d;
import n.b.a.c.a;
import n.b.b.c;
import n.b.b.e;
import n.b.b.k.b;

/**
 * Overriden application class that initializes Koin global singleton instance
 */
public final class BaseApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        // The Koin container is built before any component of the app can request a dependency, so
        // this block must run here and not lazily.
        super.onCreate();
        // Koin start-up block: logger, Android context and the app's modules
        final class KoinSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                e koinApplication = (e) o;
                b level = b.INFO;
                koinApplication.a.b = new a(level);
                BaseApplication application = BaseApplication.this;
                if (koinApplication.a.b.e(level)) {
                    koinApplication.a.b.d("[init] declare Android Context");
                }
                n.b.b.a koin = koinApplication.a;
                n.b.a.b.a.b contextDefinition = new n.b.a.b.a.b(application);
                int definitionCount = 0;
                // Android context is registered before AppModule.modules so module definitions can
                // resolve it.
                koin.b(CollectionsKt.listOf(z.g0(false, false, contextDefinition, 3)));
                koinApplication.a.b(CollectionsKt.listOf(z.g0(false, false, new d(application), 3)));
                List<n.b.b.l.a> modules = AppModule.modules;
                if (koinApplication.a.b.e(level)) {
                    // Module loading and context creation are timed only when the logger accepts
                    // INFO; otherwise the same work runs untimed in the else branches.
                    double duration = z.e0(new c(koinApplication, modules));
                    Iterable iterable = koinApplication.a.a.a_4.values();
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (n.b.b.p.b scopeDefinition : (Iterable<n.b.b.p.b>) iterable) {
                        list.add(Integer.valueOf(scopeDefinition.c.size()));
                    }
                    for (Number number : (ArrayList<Number>) list) {
                        // Total is the sum of definitions over all scopes, e.g. scopes holding 3
                        // and 5 definitions log "loaded 8 definitions".
                        definitionCount += number.intValue();
                    }
                    koinApplication.a.b.d("loaded " + definitionCount + " definitions - " + duration + " ms");
                } else {
                    koinApplication.a.b(modules);
                }
                if (koinApplication.a.b.e(level)) {
                    double duration = z.e0(new n.b.b.d(koinApplication));
                    koinApplication.a.b.d("create context - " + duration + " ms");
                } else {
                    koinApplication.a.a.a();
                }
                return Unit.INSTANCE;
            }

            public KoinSetup() {
                super(1);
            }
        }
        g.e.b.a.p1.e.g(null, new KoinSetup(), 1);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Stops the global Koin instance started in onCreate.
        g.e.b.a.p1.e.h(AppModule.koinInstance());
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide memory is trimmed for the given level and then fully cleared before requesting
        // garbage collection.
        g.c.a.c.c(this).e(level);
        g.c.a.c.c(this).b();
        System.gc();
    }
}
