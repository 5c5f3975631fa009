package com.lanvalin.replicantlib.services;

import android.content.Intent;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.player.VideoPlayer;
import app.prefs.SelectedPathsToken;
import app.prefs.VideoPreferences;

import com.google.gson.Gson;

import g.e.b.a.o0;
import g.e.b.a.y0;

import java.io.File;
import java.util.ArrayList;

/**
 * Live wallpaper that plays the selected downloaded videos muted and looped, each at the speed
 * saved for its video. A start with "shouldRedraw" moves on to the next selected file.
 */
public final class VideoWallpaperService extends WallpaperService {
    public final VideoPlayer videoPlayer = new VideoPlayer();
    // Position in the saved selection of the file to play; wraps past the end
    public int fileIndex;
    // The file the wallpaper plays; null before the first surface and while nothing is selected
    public File playingFile;
    public SurfaceHolder surfaceHolder;

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getBooleanExtra("shouldRedraw", false)) {
            // The index is advanced before replaying. play() wraps it with modulo, so it may grow
            // past the selection size in between.
            fileIndex++;
            // Without a surface only the index moves; the next onSurfaceCreated plays the file it
            // now points to.
            if (surfaceHolder != null) {
                play();
            }
        }
        // A process killed before delivery does not get this intent again, so a lost redraw
        // request is not replayed.
        return START_NOT_STICKY;
    }

    // Re-reads the selection (saveSelectedPaths) and plays the file at fileIndex
    public void play() {
        VideoPreferences preferences = new VideoPreferences(this);
        ArrayList<File> files = new Gson().fromJson(preferences.getString("selectedVideoPaths", null), new SelectedPathsToken().getType());
        if (files == null || files.isEmpty()) {
            // Cleared so an emptied selection leaves no earlier file standing as the playing one;
            // nothing is played.
            playingFile = null;
            return;
        }
        // Example: index 5 with 3 selected files plays files.get(2).
        fileIndex %= files.size();
        // Gson builds each File without its constructor, which leaves an absolute path read as relative
        playingFile = new File(files.get(fileIndex).getPath());
        // File names are [land_][_<cut>_]<videoId>; the speed is converted as VideoPlayerFragment does
        String videoId = playingFile.getName().replaceFirst("^(land_)?(_\\d+_)?", "");
        // Stored speed 25 gives 1.6/30 × 15 = 0.8; 40 gives 1.6. At 11 or below, the floor of
        // 1.6/30 (about 0.053) applies.
        float speed = Math.max(1.6f / 30 * (preferences.getVideoSpeed(videoId) - 10), 1.6f / 30);
        // The player starts muted and playing
        y0 player = videoPlayer.preparePlayer(this, Uri.fromFile(playingFile));
        player.setVideoSurfaceHolder(surfaceHolder);
        player.setRepeatMode(2); // repeat all
        player.k0(new o0(speed, 1f, false));
    }

    public final class VideoEngine extends Engine {
        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceHolder = holder;
            play();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!visible) {
                videoPlayer.pausePlayer();
            } else if (surfaceHolder != null) {
                // pausePlayer stopped the player: prepare the file again, as the fragments do on resume
                play();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Cleared first so a redraw start that arrives later only moves the index and does not
            // play onto a destroyed surface.
            surfaceHolder = null;
            videoPlayer.pausePlayer();
            super.onSurfaceDestroyed(holder);
        }
    }
}
