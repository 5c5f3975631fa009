// Stand-in for androidx.lifecycle.Observer (obfuscated j.q.p): onChanged hands on to the obfuscated a.
package j.q;

public interface p<T> extends androidx.lifecycle.Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
