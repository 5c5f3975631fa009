/*
 * Gives live access to single video records and keeps the shouldRefresh flag that each read is
 * built with. The database and preferences come from the global Koin context through
 * unsynchronized Lazy delegates. checkStaleVideos sets the flag and fetchVideo passes it to each
 * QueryLiveData, so checkStaleVideos must run before fetchVideo for a new flag value to take
 * effect.
 */
package app.video.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import app.firebase.result.DataOrException;
import app.firebase.result.SingleDeserializer;
import app.firebase.result.live.QueryLiveData;
import app.model.Video;
import app.prefs.Preferences;
import g.e.d.n.i_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class VideoRepository implements KoinComponent {
    public final g.e.d.n.f videosRef;
    public final Lazy database$delegate;
    public final Lazy prefs$delegate;
    public final RemoteVideoMapper dataCleaner;

    public boolean shouldRefresh;

    public final void checkStaleVideos() {
        long lastCheck = ((Preferences) this.prefs$delegate.getValue()).preferences.getLong("time_videos", 0L);
        // Refresh at most once a week
        if (System.currentTimeMillis() < lastCheck + 604800000L) {
            this.shouldRefresh = false;
        } else {
            this.shouldRefresh = true;
            ((Preferences) this.prefs$delegate.getValue()).putLong("time_videos", System.currentTimeMillis());
        }

    }

    public final i_2 getDatabase() {
        return (i_2)this.database$delegate.getValue();
    }

    /**
     * Live value of videos/<videoId> as a Video (or the error), online at once when shouldRefresh.
     */
    public final LiveData<DataOrException<Video, Exception>> fetchVideo(String videoId) {
        SingleDeserializer<Video> toVideo = new SingleDeserializer<>(dataCleaner);
        // shouldRefresh is copied when this runs, so a later checkStaleVideos call does not affect
        // LiveData that was already returned. map runs toVideo on every emitted value.
        return Transformations.map(new QueryLiveData(videosRef.child(videoId), shouldRefresh), toVideo::apply);
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.get();
    }

    public VideoRepository() {
        // NONE mode takes no lock, so these delegates expect use from one thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.database$delegate = LazyKt.lazy(mode, new DatabaseProvider(this, null, null));
        this.prefs$delegate = LazyKt.lazy(mode, new PrefsProvider(this, null, null));
        // The database is resolved here during construction, so Koin must already hold it.
        // checkNotNullExpressionValue throws on a null result.
        g.e.d.n.f reference = this.getDatabase().b("videos");
        Intrinsics.checkNotNullExpressionValue(reference, "database.getReference(\"videos\")");
        this.videosRef = reference;
        this.dataCleaner = new RemoteVideoMapper();
    }
}
