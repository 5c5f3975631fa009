// Stand-in for com.google.firebase.components.ComponentRuntime: one instance of each component class per app.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final g.e.d.d app;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(g.e.d.d app) {
        this.app = app;
    }

    /** get(Class): the component, built on first request from its (FirebaseApp) constructor. */
    public synchronized <T> T a(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(g.e.d.d.class).newInstance(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
