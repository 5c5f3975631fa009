// Stand-in for org.koin.core.KoinComponent under its obfuscated name n.b.b.f: getKoin() hands on to the obfuscated c().
package n.b.b;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public interface f extends KoinComponent {
    /** getKoin */
    a c();

    @Override
    default Koin getKoin() {
        return c();
    }
}
