package app.video.ui;

import android.content.ComponentCallbacks;

import app.video.data.VideoRepository;

import g.e.b.c.u.z;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy supplier that resolves VideoRepository through the callbacks' container.
 */
public final class VideoRepositoryProvider extends Lambda<VideoRepository> implements Function0<VideoRepository> {
    public final ComponentCallbacks $this_inject;
    public final n.b.b.n.a $qualifier;
    public final Function0 $parameters;

    @Override
    public final VideoRepository invoke() {
        return z.K(this.$this_inject).a.c().a(Reflection.getOrCreateKotlinClass(VideoRepository.class), this.$qualifier, this.$parameters);
    }

    /**
     * The qualifier and parameters arguments are ignored, and both fields are always null.
     */
    public VideoRepositoryProvider(ComponentCallbacks callbacks, n.b.b.n.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = (n.b.b.n.a)null;
        this.$parameters = (Function0)null;
    }
}
