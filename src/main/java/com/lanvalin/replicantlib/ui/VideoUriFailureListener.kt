/*
 * Clears the fragment's loadingVideo flag when a download URI lookup fails, so later loads can
 * run.
 */
package com.lanvalin.replicantlib.ui

import com.google.android.gms.tasks.OnFailureListener

class VideoUriFailureListener(url: String, private val settingsFragment: SettingsFragment) : OnFailureListener {
    override fun onFailure(it: Exception) {
        settingsFragment.loadingVideo = false
    }
}
