// Stand-in for com.google.firebase.database.DatabaseReference under its obfuscated name g.e.d.n.f.
package g.e.d.n;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import g.e.d.n.y.l_2;
import g.e.d.n.y.o;

public class f extends DatabaseReference {
    public f(o repo, l_2 path) {
        super(repo, path);
    }

    /** child(String) */
    public f f(String path) {
        return (f) child(path);
    }

    /** setValue(Object) */
    public Task<Void> h(Object value) {
        return setValue(value);
    }
}
