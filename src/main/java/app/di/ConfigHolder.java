/*
 * Implements ConfigProvider by returning the VideoRepository it took from
 * AppModules.videoRepository when it was constructed.
 */
package app.di;

import app.video.data.VideoRepository;

public final class ConfigHolder implements ConfigProvider {
    public static final ConfigHolder NULL_INSTANCE = null;

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    /**
     * Evaluated when INSTANCE is built during class initialisation, so an exception here surfaces
     * as ExceptionInInitializerError.
     */
    public VideoRepository config = (VideoRepository) AppModules.videoRepository.getValue();

    @Override
    public VideoRepository getConfig(){
        return config;
    }
}
