// Stand-in for com.google.firebase.database.FirebaseDatabase (obfuscated twin g.e.d.n.i_2): a database over the local JSON tree.
package com.google.firebase.database;

import g.e.d.n.y.h_2;
import g.e.d.n.y.l_2;
import g.e.d.n.y.o;

public class FirebaseDatabase {
    /** repo: null until the database is first used */
    public o c;
    /** config */
    public final h_2 b = new h_2();

    protected FirebaseDatabase() {
    }

    /** ensureRepo(): on first use the config freezes and the tree is read from its file. */
    protected synchronized void ensureRepo() {
        if (c == null) {
            b.k = true;
            c = new o();
        }
    }

    public DatabaseReference getReference(String path) {
        ensureRepo();
        g.e.d.n.y.z0.o.b(path);
        return new g.e.d.n.f(c, new l_2(path));
    }

    public void goOnline() {
        ensureRepo();
        c.online = true;
    }

    public void goOffline() {
        ensureRepo();
        g.e.d.n.y.z.b(c);
    }
}
