/*
 * Supplies a StorageReference on demand by asking the Koin root scope of the given component for
 * one, which lets it back a kotlin Lazy. The constructor drops the qualifier and parameters it
 * receives, so every lookup asks for the unqualified, parameterless StorageReference definition.
 */
package app.home.grid;

import com.google.firebase.storage.StorageReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;


public final class MediaLazyLoader extends Lambda<StorageReference> implements Function0<StorageReference> {
    public final KoinComponent koinComponent;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public MediaLazyLoader(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        // Injected without qualifier or parameters.
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final StorageReference invoke() {
        // Each call repeats the registry lookup; when wrapped in a Lazy, only the first call runs
        // and the Lazy keeps that result.
        return this.koinComponent.getKoin()._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(StorageReference.class), this.qualifier, this.parameters);
    }
}
