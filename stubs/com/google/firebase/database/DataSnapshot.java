// Stand-in for com.google.firebase.database.DataSnapshot (obfuscated twin g.e.d.n.b, the class every snapshot is made as).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

import g.e.d.n.y.l_2;

public class DataSnapshot {
    /** query: the reference of this location */
    public final g.e.d.n.f b;
    /** node: the data, with the order of its children */
    public final g.e.d.n.a0.i_2 a_4;

    protected DataSnapshot(g.e.d.n.f reference, g.e.d.n.a0.i_2 node) {
        this.b = reference;
        this.a_4 = node;
    }

    public String getKey() {
        return b.getKey();
    }

    public Object getValue() {
        return a_4.f.getValue();
    }

    public DataSnapshot child(String path) {
        l_2 childPath = new l_2(path);
        return new g.e.d.n.b(b.f(path), g.e.d.n.a0.i_2.g(a_4.f.s(childPath)));
    }

    /** The children in query order (key order when the query has no ordering). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : a_4.keys()) {
            children.add(child(key));
        }
        return children;
    }
}
