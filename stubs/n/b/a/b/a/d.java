// Stand-in for the module lambda of Koin's androidContext() (obfuscated n.b.a.b.a.d): `single<Context> { context }`.
package n.b.a.b.a;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d implements Function1<n.b.b.l.a, Unit> {
    private final Context context;

    public d(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke(n.b.b.l.a module) {
        module.single(Context.class, (scope, parameters) -> context);
        return Unit.INSTANCE;
    }
}
