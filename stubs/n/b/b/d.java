// Stand-in for KoinApplication's `measureDuration { koin.createRootScope() }` lambda (obfuscated n.b.b.d).
package n.b.b;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d implements Function0<Unit> {
    private final e application;

    public d(e application) {
        this.application = application;
    }

    @Override
    public Unit invoke() {
        application.a.a.a();
        return Unit.INSTANCE;
    }
}
