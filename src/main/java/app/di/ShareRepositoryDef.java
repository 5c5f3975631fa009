package app.di;

import app.model.SettingsStrings;

import l.r.b.p;

public final class ShareRepositoryDef extends l.r.c.i_2 implements p<n.b.b.p.a, n.b.b.m.a, SettingsStrings> {
    /**
     * Single shared definition object used when registering this binding.
     */
    public static final ShareRepositoryDef INSTANCE = new ShareRepositoryDef();

    /**
     * Just return the singleton
     */
    @Override
    public Object c(Object scopeArg, Object parametersArg) {
        n.b.b.p.a scope = (n.b.b.p.a) scopeArg;
        n.b.b.m.a parameters = (n.b.b.m.a) parametersArg;
        // Null arguments raise an exception rather than returning a value.
        if (scope == null) {
            l.r.c.h_2.f("$receiver");
            throw null;
        }
        if (parameters == null) {
            l.r.c.h_2.f("it");
            throw null;
        }
        // Returns the one lazily built settings object, so all callers share state.
        return (SettingsStrings) AppModules.settings.getValue();
    }

    public ShareRepositoryDef() {
        super(2);
    }
}
