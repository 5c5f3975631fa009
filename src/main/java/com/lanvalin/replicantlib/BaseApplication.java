/*
 * Starts Koin when the application process is created and stops it on termination. The start-up
 * function sets an Android logger at INFO, registers this application as both the Application and
 * the Context singleton, loads AppModule.modules and then creates the root scope that the provider
 * classes read from. When the logger accepts INFO, module loading and root-scope creation are
 * timed and logged, together with a definition count summed over all scope definitions. Otherwise
 * the same steps run without timing.
 */
package com.lanvalin.replicantlib;

import android.app.Application;
import android.content.Context;

import app.di.AppModule;

import androidx.multidex.MultiDexApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.time.MeasureKt;
import org.koin.dsl.ModuleKt;

/**
 * Overriden application class that initializes Koin global singleton instance
 */
public final class BaseApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // Koin start-up block: logger, Android context and the app's modules
        final class KoinSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                KoinApplication koinApplication = (KoinApplication) o;
                Level level = Level.INFO;
                // The logger is replaced first because every later isAt check and info message in
                // this function goes through koin._logger.
                koinApplication.koin._logger = new AndroidLogger(level);
                BaseApplication application = BaseApplication.this;
                if (koinApplication.koin._logger.isAt(level)) {
                    koinApplication.koin._logger.info("[init] declare Android Context");
                }
                Koin koin = koinApplication.koin;
                // Both this definition and the Context one below return the same application
                // instance.
                Function1<Module, Unit> contextDefinition = module -> {
                    module.single(Application.class, (scope, parameters) -> application);
                    return Unit.INSTANCE;
                };
                // Only the logged branch adds to this. For example, scope definitions holding 3
                // and 5 definitions give "loaded 8 definitions".
                int definitionCount = 0;
                koin.loadModules(CollectionsKt.listOf(ModuleKt.module(false, false, contextDefinition)));
                koinApplication.koin.loadModules(CollectionsKt.listOf(ModuleKt.module(false, false, module -> {
                    module.single(Context.class, (scope, parameters) -> application);
                    return Unit.INSTANCE;
                })));
                List<Module> modules = AppModule.modules;
                if (koinApplication.koin._logger.isAt(level)) {
                    double duration = MeasureKt.measureDuration(() -> {
                        koinApplication.koin.loadModules(modules);
                        return Unit.INSTANCE;
                    });
                    Iterable iterable = koinApplication.koin._scopeRegistry.scopeDefinitions.values();
                    // The initial capacity is the size of the values when they form a Collection,
                    // otherwise the fallback of 10.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ScopeDefinition scopeDefinition : (Iterable<ScopeDefinition>) iterable) {
                        list.add(Integer.valueOf(scopeDefinition.definitions.size()));
                    }
                    for (Number number : (ArrayList<Number>) list) {
                        definitionCount += number.intValue();
                    }
                    koinApplication.koin._logger.info("loaded " + definitionCount + " definitions - " + duration + " ms");
                } else {
                    koinApplication.koin.loadModules(modules);
                }
                // The root scope is created only after all modules are loaded, in both branches.
                if (koinApplication.koin._logger.isAt(level)) {
                    double duration = MeasureKt.measureDuration(() -> {
                        koinApplication.koin._scopeRegistry.createRootScope();
                        return Unit.INSTANCE;
                    });
                    koinApplication.koin._logger.info("create context - " + duration + " ms");
                } else {
                    koinApplication.koin._scopeRegistry.createRootScope();
                }
                return Unit.INSTANCE;
            }

            public KoinSetup() {
                super(1);
            }
        }
        // startKoin applies KoinSetup to a fresh KoinApplication and makes it the global Koin
        // context used by getKoin.
        ContextFunctionsKt.startKoin(new KoinSetup());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Clears the global Koin context started in onCreate.
        ContextFunctionsKt.stopKoin();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        g.c.a.c.c(this).e(level);
        g.c.a.c.c(this).b();
        // Asks the runtime for a garbage collection on every trim callback, whatever the level.
        System.gc();
    }
}
