// Stand-in for org.koin.core.KoinComponent: a class that reaches the started container.
package org.koin.core;

import org.koin.core.context.GlobalContext;

public interface KoinComponent {
    Koin getKoin();

    /** Kotlin's default body of getKoin(): the globally started container. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Koin getKoin(KoinComponent component) {
            return GlobalContext.get();
        }
    }
}
