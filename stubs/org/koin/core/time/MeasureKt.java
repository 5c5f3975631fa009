// Stand-in for Koin's measureDuration (org.koin.core.time, Measure.kt).
package org.koin.core.time;

import kotlin.jvm.functions.Function0;

public final class MeasureKt {
    private MeasureKt() {
    }

    /** Runs the code and returns the time taken in milliseconds. */
    public static double measureDuration(Function0<?> code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }
}
