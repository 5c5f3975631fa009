/*
 * Supplies the VideoRepository; ResourceConfigDef resolves this interface from Koin and calls
 * getConfig.
 */
package app.di;

import app.video.data.VideoRepository;

public interface ConfigProvider {
    VideoRepository getConfig();

}
