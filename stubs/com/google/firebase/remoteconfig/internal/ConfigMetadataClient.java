// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient: the fetch settings, in shared preferences.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    /** holds minimum_fetch_interval_in_seconds, is_developer_mode_enabled, last_fetch_time_in_millis */
    public final SharedPreferences a;

    public ConfigMetadataClient(Context context) {
        a = context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }
}
