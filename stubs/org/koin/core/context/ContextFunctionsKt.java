// Stand-in for Koin's startKoin and stopKoin (org.koin.core.context, ContextFunctions.kt).
package org.koin.core.context;

import kotlin.jvm.functions.Function1;

import org.koin.core.KoinApplication;

public final class ContextFunctionsKt {
    private ContextFunctionsKt() {
    }

    /** Registers a new application globally, then declares it. */
    public static KoinApplication startKoin(Function1<? super KoinApplication, ?> appDeclaration) {
        KoinApplication application = new KoinApplication();
        GlobalContext.start(application);
        appDeclaration.invoke(application);
        return application;
    }

    /** Closes the started container and forgets it, so the application can start again. */
    public static void stopKoin() {
        GlobalContext.stop(GlobalContext.getOrNull());
    }
}
