/*
 * Wraps a SharedPreferences store with typed getters and setters; every write opens a fresh editor
 * and calls commit, so it is saved synchronously before the call returns. getVideoResolution is
 * the only method with logic. On its first call it picks a default resolution from a resource
 * integer, CamcorderProfile support and total RAM read from /proc/meminfo. It then stores that
 * choice, so later calls simply read the saved value.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import android.media.CamcorderProfile
import android.util.Log
import app.res.IntegerResources
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class Preferences(
    @JvmField val preferences: SharedPreferences
) {
    fun getInt(s: String, i: Int = 0): Int {
        return preferences.getInt(s, i)
    }

    /**
     * A stored 0 means no choice yet. Any nonzero value is returned as is, and the detection below
     * runs only until a result has been saved.
     */
    fun getVideoResolution(context: Context): Int {
        var videoResolutionSelection = getInt("selected_video_resolution")
        //NOTE Value of 0 indicates that there is no preference yet
        if (videoResolutionSelection == 0) {
            val iniResolution = IntegerResources.quality
            val quality = context.resources.getInteger(iniResolution)
            var mMemTotal = 0.0

            try {
                // The first line of /proc/meminfo gives total memory in kB. For example,
                // "MemTotal: 2048000 kB" splits into [MemTotal:, 2048000, kB], so index 1 is
                // 2048000.
                val reader = FileReader("/proc/meminfo")
                val bfReader = BufferedReader(reader, 8192)
                val memInfoString = bfReader.readLine()
                val memSplit = "\\s+".toRegex().split(memInfoString, 0).toTypedArray()
                for (output in memSplit)
                    Log.i(memInfoString, "$output\t")
                mMemTotal = memSplit[1].toInt().toDouble()
                bfReader.close()
            } catch (ioe: IOException) {
                // An unreadable file gives -1, which makes memoryInGB negative. That selects 4
                // when the profile exists, and otherwise 5 only if quality is 6, else 4.
                mMemTotal = -1.0
            }

            // The kB value becomes GB: 2048000 / 1024 / 1024 ≈ 1.95.
            val memoryInGB = mMemTotal / 1024.0 / 1024.0

            // The resource value is used directly as the quality argument to
            // CamcorderProfile.hasProfile.
            val device1080p = CamcorderProfile.hasProfile(quality)
            if (device1080p) {
                if (memoryInGB <= 0.5) {
                    videoResolutionSelection = 4
                }
                else if (memoryInGB < 1 && quality == 6) {
                    videoResolutionSelection = 5
                } else {
                    videoResolutionSelection = quality
                }
            } else {
                if (memoryInGB > 1 || quality == 6) {
                    videoResolutionSelection = 5
                } else {
                    videoResolutionSelection = 4
                }
            }
            putInt("selected_video_resolution", videoResolutionSelection)
        }
        // Reads the value back, using the computed selection as the default.
        return preferences.getInt("selected_video_resolution", videoResolutionSelection)
    }

    fun getString(key: String, defValue: String): String {
        // A stored null comes back as an empty string.
        return preferences.getString(key, defValue).orEmpty()
    }

    fun setString(key: String?, value: String) {
        getEditor().putString(key, value).commit()
    }

    fun remove2(s: String?) {
        getEditor().remove(s).commit()
    }

    /**
     * Each call returns a new editor, so edits made through separate calls are committed
     * separately.
     */
    fun getEditor(): SharedPreferences.Editor {
        return preferences.edit()
    }

    fun getBoolean(s: String?): Boolean {
        return preferences.getBoolean(s, false)
    }

    fun getUserDownloadCount(): Int {
        return getInt("user_download_count", 0)
    }

    fun getUserDownloads(): String {
        return getString("user_downloads", "")
    }

    fun putLong(s: String?, value: Long) {
        getEditor().putLong(s, value).commit()
    }

    fun setUserDownloads(s: String) {
        setString("user_downloads", s)
    }

    fun setFlag(s: String?) {
        getEditor().putBoolean(s, true).commit()
    }

    fun putInt(s: String?, i: Int) {
        getEditor().putInt(s, i).commit()
    }
}
