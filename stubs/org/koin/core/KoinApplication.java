// Stand-in for org.koin.core.KoinApplication: holds the container being started.
package org.koin.core;

public final class KoinApplication {
    public final Koin koin = new Koin();
}
