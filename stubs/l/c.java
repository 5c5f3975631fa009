// Stand-in for kotlin.Lazy (obfuscated l.c): a kotlin.Lazy that hands both members on to a real one.
package l;

public final class c<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public c(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
