package com.lanvalin.replicantlib.services;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Class that receives complete intents to share an item.
 */
public final class ShareContentReceiver extends BroadcastReceiver {

    /**
     * Logs complete and sends analytics event
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Chosen component may be null when the intent lacks the extra; it is only logged.
        ComponentName chosenComponent = (ComponentName) intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        Log.d("Replica", "Share completed using: " + chosenComponent);
        // Event is sent without parameters, so the chosen target is not recorded.
        FirebaseAnalytics.getInstance(context).a("share_complete", null);
    }
}
