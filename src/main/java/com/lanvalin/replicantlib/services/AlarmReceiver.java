package com.lanvalin.replicantlib.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.prefs.VideoPreferences;

import kotlin.text.StringsKt;

/**
 * Class that receives intents to shufle a wallpaper.
 */
public final class AlarmReceiver extends BroadcastReceiver {

    /**
     * When shuffle is active sends a service intent to change wallpaper.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Action matching ignores case; any other action is ignored.
        if (StringsKt.equals(intent.getAction(), "shuffleWallpaper", true)) {
            if (new VideoPreferences(context).isShuffleWallpaperOn()) {
                Intent serviceIntent = new Intent(context, VideoWallpaperService.class);
                // The shouldRedraw extra asks the wallpaper service to redraw on this start.
                serviceIntent.putExtra("shouldRedraw", true);
                context.startService(serviceIntent);
            }
        }
    }
}
