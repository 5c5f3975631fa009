package app.home.grid;

import g.e.d.x.j_2;

import l.r.c.i_2;
import l.r.c.n_2;

import n.b.b.f;

/**
 * Lazy provider that looks up the media dependency through the Koin component each time it is
 * invoked.
 */
public final class MediaLazyLoader extends i_2 implements l.r.b.a<j_2> {
    public final f koinComponent;
    public final l.r.b.a parameters;
    public final n.b.b.n.a qualifier;

    public MediaLazyLoader(f koinComponent, n.b.b.n.a qualifier, l.r.b.a parameters) {
        super(0);
        this.koinComponent = koinComponent;
        // Injected without qualifier or parameters.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final j_2 invoke() {
        // Resolved by class alone, so exactly one unqualified binding of this type must exist.
        return this.koinComponent.c().a.c().a(n_2.a(j_2.class), this.qualifier, this.parameters);
    }
}
