// Stand-in for the module lambda of Koin's androidContext() (obfuscated n.b.a.b.a.b): `single<Application> { application }`.
package n.b.a.b.a;

import android.app.Application;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b implements Function1<n.b.b.l.a, Unit> {
    private final Application application;

    public b(Application application) {
        this.application = application;
    }

    @Override
    public Unit invoke(n.b.b.l.a module) {
        module.single(Application.class, (scope, parameters) -> application);
        return Unit.INSTANCE;
    }
}
