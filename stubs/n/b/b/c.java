// Stand-in for KoinApplication's `measureDuration { koin.loadModules(modules) }` lambda (obfuscated n.b.b.c).
package n.b.b;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class c implements Function0<Unit> {
    private final e application;
    private final List<? extends n.b.b.l.a> modules;

    public c(e application, List<? extends n.b.b.l.a> modules) {
        this.application = application;
        this.modules = modules;
    }

    @Override
    public Unit invoke() {
        application.a.b(modules);
        return Unit.INSTANCE;
    }
}
