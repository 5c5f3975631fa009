// Stand-in for com.google.firebase.database.Query under its obfuscated name g.e.d.n.p.
package g.e.d.n;

import com.google.firebase.database.Query;
import com.google.firebase.database.core.view.QuerySpec;

import g.e.d.n.y.a1.j_2;
import g.e.d.n.y.l_2;
import g.e.d.n.y.o;
import g.e.d.n.y.s0;

public class p extends Query {
    public p(o repo, l_2 path, j_2 params, boolean orderByCalled) {
        super(repo, path, params, orderByCalled);
    }

    /** validateLimit: this stand-in has no limits, so there is nothing to combine wrongly. */
    public void d(j_2 params) {
    }

    /** validateQueryEndpoints: ordering by key needs string bounds. */
    public void e(j_2 params) {
        // Bound names go unchecked here; Firebase rejects two-parameter bounds too.
        if (params.g_4 == null && ((params.i() && !(params.c.raw() instanceof String))
                || (params.g() && !(params.e.raw() instanceof String)))) {
            throw new IllegalArgumentException("You must use startAt(String value), endAt(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
        }
    }

    /** addEventRegistration(EventRegistration) */
    public void a(s0 registration) {
        addEventRegistration(registration);
    }

    /** getSpec() */
    public QuerySpec b() {
        return getSpec();
    }
}
