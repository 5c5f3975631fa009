// Stand-in for the R8 holder i.a.a.a.a: its K0 is androidx.lifecycle.Transformations.map.
package i.a.a.a;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public final class a {
    private a() {
    }

    /** Transformations.map(source, mapFunction) */
    public static <X, Y> LiveData<Y> K0(LiveData<X> source, Function<X, Y> mapFunction) {
        return Transformations.map(source, mapFunction::apply);
    }
}
