// Stand-in for com.google.firebase.database.DatabaseError under its obfuscated name g.e.d.n.c.
package g.e.d.n;

import com.google.firebase.database.DatabaseError;

public class c extends DatabaseError {
    public c(String message) {
        super(message);
    }
}
