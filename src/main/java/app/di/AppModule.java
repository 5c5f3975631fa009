package app.di;

import app.model.SettingsStrings;
import app.player.VideoPlayer;
import app.prefs.ExternalVideoStorage;
import app.prefs.Preferences;
import app.prefs.VideoPreferences;
import app.video.data.VideoRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.StorageReference;

import java.util.Collections;
import java.util.List;

import org.koin.core.module.Module;

/**
 * The app's Koin modules: one module binding every definition object of this package to the type
 * it builds.
 */
public final class AppModule {
    /**
     * Loaded at start after the Android context. Single: built once per container; factory: the
     * definition is called on each request (as the definitions' comments say).
     */
    public static final List<Module> modules = Collections.singletonList(new Module()
            .factory(FirebaseAuth.class, FirebaseAuthDef.INSTANCE)
            .single(g.e.d.n.i_2.class, FirebaseDatabaseDef.INSTANCE)
            .single(StorageReference.class, FirebaseStorageDef.INSTANCE)
            .single(g.c.a.j_2.class, GlideManagerDef.INSTANCE)
            .factory(VideoPreferences.class, LocalDataDef.INSTANCE)
            .factory(ExternalVideoStorage.class, MediaStoreDef.INSTANCE)
            .factory(VideoPlayer.class, PlaybackRepositoryDef.INSTANCE)
            .factory(Preferences.class, PreferencesDef.INSTANCE)
            .factory(FirebaseRemoteConfig.class, RemoteConfigDef.INSTANCE)
            .single(ConfigProvider.class, RuntimeConfigProvider.INSTANCE)
            .factory(VideoRepository.class, ResourceConfigDef.INSTANCE)
            .factory(SettingsStrings.class, ShareRepositoryDef.INSTANCE));

    /**
     * Holds only the static module list; never instantiated.
     */
    private AppModule() {
    }
}
