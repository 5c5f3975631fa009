// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient: the last fetched values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class ConfigCacheClient {
    /** Fetched values and when they were fetched. */
    public static final class Container {
        public final Map<String, String> values;
        public final long fetchTime;

        public Container(Map<String, String> values, long fetchTime) {
            this.values = values;
            this.fetchTime = fetchTime;
        }
    }

    private Container container;

    /** get(): a task with the last fetched values (null before the first fetch). */
    public synchronized g.e.b.b.k.zzu<Container> b() {
        return g.e.b.b.k.zzu.of(Tasks.forResult(container));
    }

    public synchronized Container current() {
        return container;
    }

    public synchronized void put(Container fetched) {
        // Kept in memory only; Firebase also writes it to disk.
        container = fetched;
    }
}
