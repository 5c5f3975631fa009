// Stand-in for ExoPlayer's util.Assertions (obfuscated g.e.b.a.p1.e) with Koin's startKoin/stopKoin merged in by R8.
package g.e.b.a.p1;

import kotlin.jvm.functions.Function1;

import org.koin.core.context.GlobalContext;

public final class e {
    private e() {
    }

    // ExoPlayer Assertions

    /** checkState(expression) */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkNotNull(reference) */
    public static <T> T d(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    // Koin

    /** startKoin(koinContext = default (mask 1), appDeclaration): registers a new application globally, then declares it. */
    public static n.b.b.e g(Object koinContext, Function1<? super n.b.b.e, ?> appDeclaration, int defaults) {
        n.b.b.e application = new n.b.b.e();
        GlobalContext.start(application);
        appDeclaration.invoke(application);
        return application;
    }

    /** stopKoin: closes the container and forgets it, so the application can start again. */
    public static void h(n.b.b.a koin) {
        GlobalContext.stop(koin);
    }
}
