// Stand-in for com.google.firebase.database.DatabaseException under its obfuscated name g.e.d.n.d.
package g.e.d.n;

import com.google.firebase.database.DatabaseException;

public class d extends DatabaseException {
    public d(String message) {
        super(message);
    }
}
