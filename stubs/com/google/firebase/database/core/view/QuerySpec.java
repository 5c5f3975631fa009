// Stand-in for com.google.firebase.database.core.view.QuerySpec: a location and its query parameters.
package com.google.firebase.database.core.view;

import g.e.d.n.y.a1.j_2;
import g.e.d.n.y.l_2;

public final class QuerySpec {
    public final l_2 path;
    public final j_2 params;

    public QuerySpec(l_2 path, j_2 params) {
        this.path = path;
        this.params = params;
    }
}
