// Stand-in for com.google.firebase.database.FirebaseDatabase under its obfuscated name g.e.d.n.i_2.
package g.e.d.n;

import com.google.firebase.database.FirebaseDatabase;

public class i_2 extends FirebaseDatabase {
    /** goOnline() */
    public void c() {
        goOnline();
    }

    /** ensureRepo() */
    public void a() {
        ensureRepo();
    }

    /** getReference(String) */
    public f b(String path) {
        return (f) getReference(path);
    }
}
