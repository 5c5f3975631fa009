/*
 * Shows a dialog for choosing how often shuffle runs, using a seek bar whose steps map to minutes,
 * hours or days and a switch that turns shuffle on. onViewCreated restores the saved step from
 * Preferences under "selected_shuffle_duration", where 0 means off, then sets the label and
 * attaches listeners. Switch changes set shouldApply, and onDismiss then stores the step and
 * schedules the alarm through MainActivity using progressToMillis. Views are read through
 * findViewCached, whose map is cleared in onDestroyView so a recreated view is looked up again.
 */
package com.lanvalin.replicantlib.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import app.res.LayoutResources
import app.res.ViewIdResources
import app.model.SettingsStrings
import app.prefs.Preferences
import app.prefs.VideoPreferences
import app.video.ui.ShuffleSeekBarListener
import app.video.ui.ShuffleToggleListener
import com.lanvalin.replicantlib.MainActivity
import java.util.concurrent.TimeUnit
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.koin.android.ext.android.inject

class ShuffleFragment : DialogFragment() {
	val labels: SettingsStrings by inject()
	val prefs: Preferences by inject()
	val preferences: VideoPreferences by inject()

	override fun onCreateDialog(bundle: Bundle?): Dialog {
		return if (activity != null) {
			// Back press dismisses instead of cancelling, so onCancel is skipped and shouldApply
			// keeps its value for onDismiss.
			object : Dialog(requireActivity(), theme) {
				override fun onBackPressed() {
					dismiss()
				}
			}
		} else Dialog(requireContext(), theme)
	}

	/**
	 * Set by switch changes and cleared by onCancel; onDismiss saves only while it is true.
	 */
	@JvmField var shouldApply = false
	private var viewCache: HashMap<Int, View?>? = null
	/**
	 * Caches each view by id. While the fragment has no view it returns null without caching, and
	 * a null findViewById result is looked up again on the next call.
	 */
	fun findViewCached(viewId: Int): View? {
		if (null == viewCache) viewCache = HashMap()
		var result = viewCache!![viewId]
		if (null != result) return result
		result = view
		if (null == result) return result
		viewCache!![viewId] = result.findViewById(viewId)
		return viewCache!![viewId]
	}

	/**
	 * Steps 0..59 are minutes, 60..82 are 1..23 hours and 83..112 are 1..30 days; e.g. step 71
	 * gives 71 - 59 = 12 with the hours text. The singular text is used for a count of 1 or less.
	 */
	private fun refreshLabel() {
		val shuffleStep = (findViewCached(
			ViewIdResources.shuffleSeekBar
		) as DiscreteSeekBar).progress
		
		if (shuffleStep > 82) {
			// Value is days
			val days = shuffleStep - 82
			(
					findViewCached(
						ViewIdResources.shuffleSeekBar
					) as DiscreteSeekBar
					).setIndicatorFormatter("${days}d")
			(findViewCached(ViewIdResources.shuffleTextView) as AppCompatTextView).text =
				if (days > 1) "$days ${labels.textDays}" else "$days ${labels.textDay}"
		} else if (shuffleStep > 59) {
			// Value is hours
			val hours = shuffleStep - 59
			(
					findViewCached(ViewIdResources.shuffleSeekBar) as DiscreteSeekBar
					).setIndicatorFormatter("${hours}h")
			(findViewCached(ViewIdResources.shuffleTextView) as AppCompatTextView).text =
				if (hours > 1) "$hours ${labels.textHours}" else "$hours ${labels.textHour}"
		} else {
			(
					findViewCached(ViewIdResources.shuffleSeekBar) as DiscreteSeekBar
					).setIndicatorFormatter("%dm")
			(findViewCached(ViewIdResources.shuffleTextView) as AppCompatTextView).text =
				if (shuffleStep > 1) "$shuffleStep ${labels.textMinutes}" else "$shuffleStep ${labels.textMinute}"
		}
	}

	override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
		return inflater.inflate(LayoutResources.fragment_shuffle, group, false)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		viewCache?.clear()
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		// All setup is skipped when the layout has no seek bar.
		if (null != findViewCached(ViewIdResources.shuffleSeekBar)) {

			(findViewCached(ViewIdResources.shuffleSeekBar) as DiscreteSeekBar).max =
				82 + 30 // up to 59 minutes, then 23 hours, then 30 days

			// The stored value is a seek bar step, not milliseconds.
			val radioDuration = prefs.getInt("selected_shuffle_duration")
			// Without a positive saved step, the bar starts at 30 + 60 - 19 = 71, which is the
			// 12-hour step, and the switch starts off.
			if (radioDuration > 0) {
				(findViewCached(ViewIdResources.shuffleSeekBar) as DiscreteSeekBar).progress =
					radioDuration
				(findViewCached(
					ViewIdResources.shuffleActionButton
				) as SwitchCompat).isChecked = true
			} else {
				(findViewCached(ViewIdResources.shuffleSeekBar) as DiscreteSeekBar).progress =
					30 + 60 - 19
				(
						findViewCached(ViewIdResources.shuffleActionButton) as SwitchCompat
						).isChecked = false
			}
			// Progress is set before the listeners are attached, so no callback fires and the
			// label must be set here.
			refreshLabel();

			(findViewCached(ViewIdResources.shuffleSeekBar) as DiscreteSeekBar).setOnProgressChangeListener(
			ShuffleSeekBarListener(this))
			(findViewCached(ViewIdResources.shuffleActionButton) as SwitchCompat).setOnCheckedChangeListener(ShuffleToggleListener(this))
		}
	}

	/**
	 * Clearing the flag makes a cancelled dialog save nothing and show no snackbar.
	 */
	override fun onCancel(di: DialogInterface) {
		shouldApply = false
	}

	// Closes the dialog, as the toggle listener does after each switch change.
	fun onStartLoading(request: Boolean, confirm: Boolean) = dismiss()

	override fun onDismiss(di: DialogInterface) {
		/* Commit changes if enabled. */
		super.onDismiss(di)
		// shouldApply is set once the switch has been toggled, or the seek bar moved while it is
		// on. Without either, closing the dialog saves nothing.
		if (shouldApply) {
			// With the switch off nothing is written here, but the snackbar still shows.
			val switchStatus =
				(findViewCached(ViewIdResources.shuffleActionButton) as SwitchCompat).isChecked
			if (switchStatus) {
				// The step is read again at dismiss time, so a seek bar move made after the switch
				// was turned on is kept and rescheduled.
				prefs.getEditor().putInt(
					"selected_shuffle_duration",
					(findViewCached(ViewIdResources.shuffleSeekBar) as DiscreteSeekBar).progress
				).commit();

				(activity as MainActivity).scheduleShuffleAlarm(
					progressToMillis((findViewCached(ViewIdResources.shuffleSeekBar) as DiscreteSeekBar).progress)
				)
			}
			(activity as MainActivity).showSnackbar(labels.msgShuffleSettingSaved)
		}
	}

	/**
	 * Refreshes the label on every progress change, whether it comes from the user or from code.
	 */
	private class SeekBarListener(fragment: ShuffleFragment) :
		DiscreteSeekBar.OnProgressChangeListener {
		private val fragmentRef: ShuffleFragment = fragment
		override fun onProgressChanged(
			seekBar: DiscreteSeekBar,
			progress: Int,
			fromUser: Boolean
		) {
			fragmentRef.refreshLabel()
		}

		override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
		}

		override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
		}

	}

	@Suppress("UNUSED_PARAMETER")
	private class SwitchListener(fragment: ShuffleFragment) :
		CompoundButton.OnCheckedChangeListener {
		private val fragmentRef: ShuffleFragment = fragment
		/**
		 * Switching on saves the current progress and schedules the alarm straight away;
		 * switching off saves 0, which means shuffle is off.
		 */
		override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
			fragmentRef.prefs.getEditor().putInt(
				"selected_shuffle_duration",
				if (isChecked) (fragmentRef.findViewCached(
					ViewIdResources.shuffleSeekBar
				) as DiscreteSeekBar).progress else 0
			).commit()
			val extendedActivity = fragmentRef.activity as MainActivity
			if (isChecked) extendedActivity.scheduleShuffleAlarm(
				fragmentRef.progressToMillis(
					(fragmentRef.findViewCached(
						ViewIdResources.shuffleSeekBar
					) as DiscreteSeekBar).progress
				)
			)

			// Marks the change so onDismiss stores the final step and shows the snackbar.
			fragmentRef.shouldApply = true;
		}
	}

	companion object {
		/**
		 * Gives callers outside the class access, since refreshLabel itself is private.
		 */
		@JvmStatic
		fun refreshLabel(fragment: ShuffleFragment) = fragment.refreshLabel()
	}

	/**
	 * Uses the same step ranges as refreshLabel. For example, step 90 gives 90 - 82 = 8 days, or
	 * 691,200,000 ms, step 30 gives 1,800,000 ms, and step 0 gives 0.
	 */
	fun progressToMillis(progress: Int): Long {
		return when {
			progress > 82 -> {
				TimeUnit.DAYS.toMillis((progress - 82).toLong())
			}
			progress > 59 -> {
				TimeUnit.HOURS.toMillis((progress - 59).toLong())
			}
			else -> {
				TimeUnit.MINUTES.toMillis(progress.toLong())
			}
		}
	}
}
