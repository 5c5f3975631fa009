// Stand-in for com.google.firebase.components.ComponentRuntime: one instance of each component class per app.
package com.google.firebase.components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final com.google.firebase.FirebaseApp app;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(com.google.firebase.FirebaseApp app) {
        this.app = app;
    }

    /** The component, built on first request from its (FirebaseApp) constructor. */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                // Builds any class taking a FirebaseApp; Firebase needs registration.
                component = type.getConstructor(com.google.firebase.FirebaseApp.class).newInstance(app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
