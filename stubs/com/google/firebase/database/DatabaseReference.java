// Stand-in for com.google.firebase.database.DatabaseReference (obfuscated twin g.e.d.n.f): a location of the local tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import g.e.d.n.y.a1.j_2;
import g.e.d.n.y.l_2;
import g.e.d.n.y.o;

public class DatabaseReference extends g.e.d.n.p {
    protected DatabaseReference(o repo, l_2 path) {
        super(repo, path, new j_2(), false);
    }

    /** null at the root */
    public String getKey() {
        return b_3.back();
    }

    /** null at the root */
    public DatabaseReference getParent() {
        l_2 parent = b_3.parent();
        return parent == null ? null : new g.e.d.n.f(a_4, parent);
    }

    public DatabaseReference child(String path) {
        g.e.d.n.y.z0.o.b(path);
        return new g.e.d.n.f(a_4, b_3.child(new l_2(path)));
    }

    /** Writes the value into the local tree (null deletes) and notifies the listeners. */
    public Task<Void> setValue(Object value) {
        a_4.set(b_3, value);
        // Done at once; Firebase completes on server confirmation.
        return Tasks.forResult(null);
    }
}
