/*
 * Handles the shuffle switch on the shuffle fragment. Turning it on requires more than one user
 * download. It then saves the shuffle flag, schedules the alarm using the seek bar position
 * converted by progressToMillis, stores the raw position and refreshes the shuffle set. Turning it
 * off clears the flag and saved duration and cancels the broadcast alarm. Both paths end with
 * onStartLoading.
 */
package app.video.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import app.res.ViewIdResources
import app.prefs.VideoPreferences
import com.lanvalin.replicantlib.MainActivity
import com.lanvalin.replicantlib.services.AlarmReceiver
import com.lanvalin.replicantlib.ui.ShuffleFragment
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

class ShuffleToggleListener (
    private val shuffleFragment: ShuffleFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) = with (shuffleFragment) {
        if (isChecked) {
            // The count must be at least 2; with 0 or 1, only the requirement snackbar is shown
            // and nothing is saved.
            if (prefs.getUserDownloadCount() > 1) {
                (preferences as VideoPreferences).setBoolean(
                    "isShuffleWallpaperOn",
                    true
                )
                (activity as MainActivity).scheduleShuffleAlarm(
                    progressToMillis(
                        requireView().findViewById<DiscreteSeekBar>(ViewIdResources.shuffleSeekBar).progress
                    )
                )
                // The raw seek bar progress is stored, not the millisecond value passed to the
                // alarm.
                prefs
                    .getEditor()
                    .putInt(
                        "selected_shuffle_duration",
                        requireView().findViewById<DiscreteSeekBar>(ViewIdResources.shuffleSeekBar).progress
                    )
                    .commit()
                (activity as MainActivity).refreshShuffleSet()
            } else {
                (activity as MainActivity).showSnackbar(
                    labels.shuffleRequirementMessage
                )
            }
        } else {
            (activity as MainActivity).showSnackbar(labels.shuffleDeactivatedMessage)
            (preferences as VideoPreferences).setBoolean("isShuffleWallpaperOn", false)
            prefs.remove2("selected_shuffle_duration")
            val activity = activity as MainActivity
            val alarmIntent = Intent(activity, AlarmReceiver::class.java)
            alarmIntent.action = "shuffleWallpaper"
            // AlarmManager.cancel removes an alarm whose PendingIntent matches this receiver, the
            // shuffleWallpaper action and request code 1.
            val pendingIntent = PendingIntent.getBroadcast(activity, 1, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT)
            val alarm = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarm.cancel(pendingIntent)
        }

        // This runs on every toggle, whether it enables, is refused or disables.
        onStartLoading(request = false, confirm = false)
    }
}
