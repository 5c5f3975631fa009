// Stand-in for com.google.firebase.database.DataSnapshot.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

import g.e.d.n.y.l_2;

public class DataSnapshot {
    /** The reference of this location */
    public final DatabaseReference query;
    /** The data, with the order of its children */
    public final g.e.d.n.a0.i_2 node;

    public DataSnapshot(DatabaseReference reference, g.e.d.n.a0.i_2 node) {
        this.query = reference;
        this.node = node;
    }

    public String getKey() {
        return query.getKey();
    }

    public Object getValue() {
        return node.f.getValue();
    }

    public DataSnapshot child(String path) {
        l_2 childPath = new l_2(path);
        return new DataSnapshot(query.child(path), g.e.d.n.a0.i_2.g(node.f.s(childPath)));
    }

    /** The children in query order (key order when the query has no ordering). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : node.keys()) {
            children.add(child(key));
        }
        return children;
    }
}
