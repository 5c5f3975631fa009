// Stand-in for org.koin.core.scope.Scope: resolves definitions and keeps the single instances.
package org.koin.core.scope;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

public class Scope {
    private final ScopeDefinition definition;
    private final Map<BeanDefinition, Object> instances = new HashMap<>();

    public Scope(ScopeDefinition definition) {
        this.definition = definition;
    }

    /**
     * The instance of the definition for the class (built on each call
     * for a factory, once for a single). The app names no definition, so the qualifier is not used.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(KClass<?> clazz, Qualifier qualifier, Function0<?> parameters) {
        Class<?> type = JvmClassMappingKt.getJavaClass(clazz);
        BeanDefinition bean = definition.find(type);
        if (bean == null) {
            // Koin throws NoBeanDefFoundException here; this stub throws IllegalStateException.
            throw new IllegalStateException("No definition found for class '" + type.getName() + "'. Check your definitions!");
        }
        DefinitionParameters values = parameters == null ? new DefinitionParameters() : (DefinitionParameters) parameters.invoke();
        if (!bean.single) {
            return (T) bean.create(this, values);
        }
        synchronized (instances) {
            Object instance = instances.get(bean);
            if (instance == null) {
                instance = bean.create(this, values);
                instances.put(bean, instance);
            }
            return (T) instance;
        }
    }

    /** Drops the single instances. */
    public void close() {
        synchronized (instances) {
            instances.clear();
        }
    }
}
