/*
 * Shows a settings screen where the user picks a video quality and resolution while a sample video
 * plays with the current choice. Three videos are fetched through VideoRepository, and the
 * observer files each one into a fixed slot of videoList. loadCurrentVideo turns the slot at
 * currentIndex and the checked radio buttons into a storage path, then resolves its download URI;
 * the two listener classes pass the result to attachVideoSource. The loadingVideo flag, which
 * those listeners clear, allows only one lookup at a time. Local broadcasts switch between the
 * player and the progress bar, and onStop saves the choices only after a radio group changed.
 */
package com.lanvalin.replicantlib.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.R
import app.firebase.result.DataOrException
import app.video.data.VideoRepository
import app.model.SettingsStrings
import app.model.Video
import app.player.InfoMenuItem
import app.player.VideoPlayer
import app.prefs.Preferences
import app.video.ui.BaseVideoFragment

import com.lanvalin.replicantlib.MainActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.storage.StorageReference

import org.koin.android.ext.android.inject

class SettingsFragment : BaseVideoFragment(R.layout.fragment_settings) {

    /**
     * Shown as pixel sizes beside each resolution option, followed by strings.textRslnPixel; the
     * resolution codes saved to preferences do not come from these.
     */
    private val standardResolution = "480 x 854"
    private val highResolution = "720 x 1280"
    private val fullHdResolution = "1080 x 1920"
    private val twoKResolution = "1440 x 2560"

    /**
     * One slot per fetched video, in the order of videoIds in onViewCreated; a slot stays null
     * until its fetch delivers, and loadCurrentVideo does nothing while the current slot is null.
     */
    private val videoList = mutableListOf<Video?>(null, null, null)
    /**
     * Index into videoList of the shown video; the next menu item advances it and wraps from 2
     * back to 0.
     */
    private var currentIndex = 0
    private var uiReady = false
    /**
     * Set by either radio group's check listener and read in onStop to decide whether to save;
     * cleared after saving and after the stored choices are restored.
     */
    private var settingsChanged = false
    /**
     * True while a download URI lookup is pending; public so the two listener classes can clear it
     * when the lookup ends.
     */
    var loadingVideo = false
    private val settingsStore by inject<Preferences>()
    private val playerHelper by inject<VideoPlayer>()
    private val strings by inject<SettingsStrings>()
    private val storage by inject<StorageReference>()

    override fun updateUi() {
    }

    override fun onStartLoading() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)

        menu.findItem(R.id.infoIcon)?.title = strings.textInfo

        menu.findItem(R.id.nextIcon)?.title = strings.textNextVideo
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so broadcasts stop touching a destroyed
        // view.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(playerReceiver) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.nextIcon -> {
                // With three slots, index 2 becomes 3, equals the size and wraps to 0.
                currentIndex++
                if (currentIndex == videoList.size) currentIndex = 0
                // Returns early if the new slot is still null or a lookup is pending, so a tap can
                // change the index without starting a new load.
                loadCurrentVideo()
                true
            }
            R.id.infoIcon -> {
                (activity as MainActivity).showPaySheet(InfoMenuItem.INFO_VIDEO_SETTINGS)
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and below the player is detached in onPause and set up again in onResume;
        // above 23 the same work moves to onStop and onStart.
        if (Build.VERSION.SDK_INT <= 23) {
            view?.findViewById<PlayerView>(R.id.videoPlayerView)?.l()
            view?.findViewById<PlayerView>(R.id.videoPlayerView)?.player = null
            playerHelper.pausePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On newer versions this also reloads when the view has no player; if onStart's lookup is
        // still pending, loadingVideo makes the call return early.
        if (Build.VERSION.SDK_INT <= 23 || view?.findViewById<PlayerView>(R.id.videoPlayerView)?.player == null) {
            loadCurrentVideo()
            view?.findViewById<PlayerView>(R.id.videoPlayerView)?.m()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT > 23) {
            loadCurrentVideo()
            view?.findViewById<PlayerView>(R.id.videoPlayerView)?.m()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT > 23) {
            view?.findViewById<PlayerView>(R.id.videoPlayerView)?.l()
            view?.findViewById<PlayerView>(R.id.videoPlayerView)?.player = null
            playerHelper.pausePlayer()
        }
        // Quality goes through setString, while resolution is written with commit() on the editor.
        if (settingsChanged)
        {
            // selectedResolution and selectedQuality read the radio groups; with no view they fall
            // back to R.integer.quality and "qualityHQ".
            settingsStore.getEditor().putInt("selected_video_resolution", selectedResolution).commit()
            settingsStore.setString("selected_video_quality", selectedQuality)

            (activity as MainActivity).showSnackbar(strings.msgVideoSettingSaved)
            settingsChanged = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the layout extend behind the status and navigation bars.
        this.view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        view.findViewById<ContentLoadingProgressBar>(R.id.loading_progress_bar)?.visibility = View.VISIBLE

        // One receiver handles both player actions.
        context?.let { LocalBroadcastManager.getInstance(it).registerReceiver(playerReceiver, IntentFilter("playerStarted").apply { addAction("playerError") }) }

        val videoIds = listOf("-LBH5hH-y0vLpAyOmbWq", "-LWBlO34uFpdSnj4hKUp", "-LTBdWqX3CQprfyiQEhL")

        // Each result is observed with viewLifecycleOwner, so updates stop with the view, and
        // slots fill in whatever order the fetches finish.
        videoIds.forEach { VideoRepository().fetchVideo(it).observe(viewLifecycleOwner, videosObserver) }

        // A recreated view always starts with the first video.
        currentIndex = 0

        requireView().findViewById<TextView>(R.id.headingQuality).text = strings.headingQuality
        requireView().findViewById<RadioButton>(R.id.qltyHeadingStandard).text = strings.headingQualityStandard
        requireView().findViewById<TextView>(R.id.qltyTextStandard).text = strings.textQualityStandard
        requireView().findViewById<RadioButton>(R.id.qltyHeadingHigh).text = strings.headingQualityHigh
        requireView().findViewById<TextView>(R.id.qltyTextHigh).text = strings.textQualityHigh

        requireView().findViewById<TextView>(R.id.headingResolution).text = strings.headingResolution
        requireView().findViewById<RadioButton>(R.id.rslnHeadingStandard).text = strings.headingRslnStandard
        requireView().findViewById<TextView>(R.id.rslnTextStandard).text = "$standardResolution ${strings.textRslnPixel}"
        requireView().findViewById<RadioButton>(R.id.rslnHeadingHigh).text = strings.headingRslnHigh
        requireView().findViewById<TextView>(R.id.rslnTextHigh).text = "$highResolution ${strings.textRslnPixel}"
        requireView().findViewById<RadioButton>(R.id.rslnHeadingFullHD).text = strings.headingRslnFullHD
        requireView().findViewById<TextView>(R.id.rslnTextFullHD).text = "$fullHdResolution ${strings.textRslnPixel}"
        requireView().findViewById<RadioButton>(R.id.rslnHeading2k).text = strings.headingRsln2k
        requireView().findViewById<TextView>(R.id.rslnText2k).text = "$twoKResolution ${strings.textRslnPixel}"

        // On tablets the standard resolution option is disabled and dimmed to half opacity.
        if(resources.getBoolean(R.bool.isTab))
        {
            requireView().findViewById<RadioButton>(R.id.rslnHeadingStandard).isEnabled = false
            requireView().findViewById<RadioButton>(R.id.rslnHeadingStandard).isClickable = false
            requireView().findViewById<RadioButton>(R.id.rslnHeadingStandard).alpha = 0.5f
            requireView().findViewById<TextView>(R.id.rslnTextStandard).isEnabled = false
            requireView().findViewById<TextView>(R.id.rslnTextStandard).isClickable = false
            requireView().findViewById<TextView>(R.id.rslnTextStandard).alpha = 0.5f
        }

        // Registered before the stored choices are checked below, so the restore fires these
        // listeners too.
        requireView().findViewById<RadioGroup>(R.id.selectorQuality).setOnCheckedChangeListener { _, _ -> settingsChanged = true }
        requireView().findViewById<RadioGroup>(R.id.selectorResolution).setOnCheckedChangeListener { _, _ -> settingsChanged = true }

        // A stored "qualityHD" checks the standard quality button; any other value, including the
        // default "qualityHQ", checks the high one.
        uiReady = true

        (if (settingsStore.getString("selected_video_quality", "qualityHQ") == "qualityHD"
        ) requireView().findViewById<RadioButton>(
            R.id.qltyHeadingStandard
        )
        else requireView().findViewById<RadioButton>(R.id.qltyHeadingHigh)).isChecked = true

        // Stored codes 4, 5, 6 and 8 check the matching resolution button; no context or any other
        // code, such as 7, checks High.
        uiReady = true

        (when (context?.let { settingsStore.getVideoResolution(it) }) {
            4 -> requireView().findViewById<RadioButton>(R.id.rslnHeadingStandard)
            5 -> requireView().findViewById<RadioButton>(R.id.rslnHeadingHigh)
            6 -> requireView().findViewById<RadioButton>(R.id.rslnHeadingFullHD)
            8 -> requireView().findViewById<RadioButton>(R.id.rslnHeading2k)
            else -> requireView().findViewById<RadioButton>(R.id.rslnHeadingHigh)
        }).isChecked = true
        // The stored choices checked above are no change by the user.
        settingsChanged = false
    }

    /**
     * Ignores results without data; a video whose id matches a fetched id fills its slot, and if
     * the player is still GONE a load is tried.
     */
    private val videosObserver = Observer<DataOrException<Video, java.lang.Exception?>> {
        val item = it?.data
        if (item != null) {
            when(item.videoId) {
                "-LBH5hH-y0vLpAyOmbWq" -> videoList[0] = item
                "-LWBlO34uFpdSnj4hKUp" -> videoList[1] = item
                "-LTBdWqX3CQprfyiQEhL" -> videoList[2] = item
            }
            view?.findViewById<PlayerView>(R.id.videoPlayerView)?.let {
                if (it.visibility == View.GONE) loadCurrentVideo()
            }
        }
    }

    /**
     * "playerStarted" shows the player and hides the progress bar, "playerError" does the reverse,
     * and other actions are ignored.
     */
    private val playerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "playerStarted" -> updatePlayerVisibility(true)
                "playerError" -> updatePlayerVisibility(false)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reloads only while a player is attached, because for tablets the URL depends on
        // orientation.
        view?.findViewById<PlayerView>(R.id.videoPlayerView)?.player?.let { loadCurrentVideo() }
    }

    fun loadCurrentVideo() {
        if (videoList[currentIndex] == null) return
        if (loadingVideo) return

        view?.findViewById<ContentLoadingProgressBar>(R.id.loading_progress_bar)?.visibility = View.VISIBLE

        Log.d("Firebase", "$loadingVideo ---- ${videoList[currentIndex]?.videoId}")

        // The last argument is true only on a tablet in landscape; quality and resolution come
        // from the current radio selection, not from stored preferences.
        val url = videoList[currentIndex]?.getQualityUrl(selectedQuality, selectedResolution, resources.getBoolean(R.bool.isTab) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)

        if (url != null) {
            activity?.let { activity ->
                Log.d("Player", "Url...: $url")
                // The success listener is activity-scoped under the Tasks API, so it is removed
                // when the activity stops; both listeners clear loadingVideo.
                storage.child(url).downloadUrl.addOnSuccessListener(activity, VideoUriSuccessListener(url, this)).addOnFailureListener(VideoUriFailureListener(url, this))

                // Task listeners run later on the main thread, so this flag is set before either
                // of them can clear it.
                loadingVideo = true
            }
        }
    }

    /**
     * The standard button gives "qualityHD"; any other selection, or no view, gives "qualityHQ".
     */
    private val selectedQuality: String
        get(){
            return if (view?.findViewById<RadioGroup>(R.id.selectorQuality)?.checkedRadioButtonId == R.id.qltyHeadingStandard) "qualityHD" else "qualityHQ"
        }

    /**
     * Codes match the restore in onViewCreated; 2K gives 8 from Lollipop up, and no selection or
     * no view falls back to R.integer.quality.
     */
    private val selectedResolution: Int
        get(){
            return when (view?.findViewById<RadioGroup>(R.id.selectorResolution)
                ?.checkedRadioButtonId) {
                R.id.rslnHeadingStandard -> 4
                R.id.rslnHeadingHigh -> 5
                R.id.rslnHeadingFullHD -> 6
                R.id.rslnHeading2k -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) 8 else resources.getInteger(R.integer.quality)
                else -> resources.getInteger(R.integer.quality)
            }
        }

    /**
     * The player and the progress bar always get opposite visibility.
     */
    fun updatePlayerVisibility(playerIsVisible: Boolean) {
        if (playerIsVisible) {
            view?.findViewById<PlayerView>(R.id.videoPlayerView)?.visibility = View.VISIBLE
            view?.findViewById<ContentLoadingProgressBar>(R.id.loading_progress_bar)?.visibility = View.GONE
        } else {
            view?.findViewById<PlayerView>(R.id.videoPlayerView)?.visibility = View.GONE
            view?.findViewById<ContentLoadingProgressBar>(R.id.loading_progress_bar)?.visibility = View.VISIBLE
        }
    }

    fun attachVideoSource(videoUri: Uri) {
        // The player stays hidden behind the progress bar until a "playerStarted" broadcast;
        // without a context the view's player is set to null.
        updatePlayerVisibility(false)
        view?.findViewById<PlayerView>(R.id.videoPlayerView)?.player = context?.let { playerHelper.preparePlayer(it, videoUri) }
    }
}
