// Stand-in for com.google.firebase.database.ValueEventListener under its obfuscated name g.e.d.n.u.
package g.e.d.n;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface u extends ValueEventListener {
    /** onDataChange */
    void b(b snapshot);

    /** onCancelled */
    void a(c error);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        b((b) snapshot);
    }

    @Override
    default void onCancelled(DatabaseError error) {
        a((c) error);
    }
}
