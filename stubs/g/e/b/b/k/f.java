// Stand-in for com.google.android.gms.tasks.OnSuccessListener (obfuscated g.e.b.b.k.f): onSuccess hands on to the obfuscated a.
package g.e.b.b.k;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f<T> extends OnSuccessListener<T> {
    void a(T result);

    @Override
    default void onSuccess(T result) {
        a(result);
    }
}
