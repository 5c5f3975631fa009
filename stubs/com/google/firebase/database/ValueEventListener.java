// Stand-in for com.google.firebase.database.ValueEventListener (obfuscated twin g.e.d.n.u).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
