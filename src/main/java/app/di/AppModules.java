package app.di;

import app.model.SettingsStrings;
import app.player.AppRequestOptions;
import app.player.VideoPlayer;
import app.res.AppDefaults;
import app.video.data.VideoRepository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Process-wide objects the definitions hand out, each built on first use.
 */
public final class AppModules {
    /**
     * Its constructor resolves the database from Koin, so Koin must be started first.
     */
    public static final Lazy<VideoRepository> videoRepository = LazyKt.lazy(VideoRepository::new);

    /**
     * Default options of every Glide request.
     */
    public static final Lazy<AppRequestOptions> requestOptions = LazyKt.lazy(AppRequestOptions::new);

    /**
     * One player per process, built on first get.
     */
    public static final Lazy<VideoPlayer> player = LazyKt.lazy(VideoPlayer::new);

    /**
     * The remote config with its in-app defaults from res/xml/remote_config_defaults.
     */
    public static final Lazy<FirebaseRemoteConfig> remoteConfig = LazyKt.lazy(() -> {
        // getInstance gives the default app's shared instance, so code calling it directly sees
        // the same object.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // The defaults are applied asynchronously; the config is returned without waiting, so a
        // read right after the first get may come before the in-app defaults.
        config.setDefaultsAsync(AppDefaults.remote_config_defaults);
        return config;
    });

    /**
     * The texts of the UI, with their defaults until the remote ones are read.
     */
    public static final Lazy<SettingsStrings> settings = LazyKt.lazy(SettingsStrings::new);

    /**
     * Static holders only; never instantiated.
     */
    private AppModules() {
    }
}
