// Stand-in for the single-value listener of Query.addListenerForSingleValueEvent (obfuscated g.e.d.n.n_2, Query$1).
package g.e.d.n;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class n_2 implements ValueEventListener {
    private final Query query;
    private final ValueEventListener listener;

    public n_2(Query query, ValueEventListener listener) {
        this.query = query;
        this.listener = listener;
    }

    /** Removes itself before handing on, so the listener sees the data once. */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        query.removeEventListener(this);
        listener.onDataChange(snapshot);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        listener.onCancelled(error);
    }
}
