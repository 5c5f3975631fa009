// Stand-in for com.google.firebase.database.Query (obfuscated twin g.e.d.n.p): a location of the local tree with query parameters.
package com.google.firebase.database;

import com.google.firebase.database.core.view.QuerySpec;

import g.e.d.n.y.a1.j_2;
import g.e.d.n.y.l_2;
import g.e.d.n.y.o;
import g.e.d.n.y.s0;

public class Query {
    /** repo */
    public final o a_4;
    /** path */
    public final l_2 b_3;
    /** params */
    public final j_2 c_3;
    /** orderByCalled */
    public final boolean d;

    protected Query(o repo, l_2 path, j_2 params, boolean orderByCalled) {
        this.a_4 = repo;
        this.b_3 = path;
        this.c_3 = params;
        this.d = orderByCalled;
    }

    /**
     * Neither listener method here rejects a null listener, while the SDK throws a
     * NullPointerException for one.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        addEventRegistration(new s0(a_4, listener, getSpec()));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        a_4.remove(listener, getSpec());
    }

    public DatabaseReference getRef() {
        return new g.e.d.n.f(a_4, b_3);
    }

    protected void addEventRegistration(s0 registration) {
        a_4.add(registration);
    }

    protected QuerySpec getSpec() {
        return new QuerySpec(b_3, c_3);
    }
}
