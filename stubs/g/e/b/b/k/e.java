// Stand-in for com.google.android.gms.tasks.OnFailureListener (obfuscated g.e.b.b.k.e): onFailure hands on to the obfuscated d.
package g.e.b.b.k;

import com.google.android.gms.tasks.OnFailureListener;

public interface e extends OnFailureListener {
    void d(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        d(exception);
    }
}
