/*
 * Passes a resolved, non-null download URI to attachVideoSource, then clears loadingVideo so later
 * loads are not blocked.
 */
package com.lanvalin.replicantlib.ui

import android.net.Uri

import com.google.android.gms.tasks.OnSuccessListener

class VideoUriSuccessListener(url: String, private val settingsFragment: SettingsFragment) : OnSuccessListener<Uri> {
    override fun onSuccess(videoUri: Uri?) {
        videoUri?.let { settingsFragment.attachVideoSource(it) }
        settingsFragment.loadingVideo = false
    }
}
