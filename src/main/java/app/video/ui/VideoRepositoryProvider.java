/*
 * Resolves the VideoRepository from the root scope of the Koin instance behind the given
 * ComponentCallbacks. DownloadSuccessListener wraps it in a Lazy that is read at once.
 */
package app.video.ui;

import android.content.ComponentCallbacks;

import app.video.data.VideoRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class VideoRepositoryProvider extends Lambda<VideoRepository> implements Function0<VideoRepository> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final VideoRepository invoke() {
        // Each invoke makes a new lookup, keyed by the Kotlin class of VideoRepository.
        return ComponentCallbackExtKt.getKoin(this.$this_inject)._scopeRegistry.getRootScope().get(Reflection.getOrCreateKotlinClass(VideoRepository.class), this.$qualifier, this.$parameters);
    }

    public VideoRepositoryProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
