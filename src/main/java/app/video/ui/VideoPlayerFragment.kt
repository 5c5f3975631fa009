/*
 * Shows one video, streamed from remote storage or played from a downloaded local file, and lets
 * the user download it, delete it, change playback speed and cycle through alternate cuts.
 * prepareVideo is the centre: from orientation, tablet flag and alternateIndex it builds both the
 * storage path (videoPathString) and the local name (localFileName), then either plays the local
 * file or resolves a remote URI and passes it to playUri. downloadVideo, the delete option and
 * saveSpeedAndApply all read those two fields, so prepareVideo must run before any of them. Local
 * broadcasts drive player visibility and the reward that follows an ad break, and the receiver's
 * registration follows the resume and pause lifecycle.
 */
package app.video.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.findNavController

import app.prefs.ExternalVideoStorage
import app.prefs.Preferences
import app.prefs.SpeedMapTypeToken
import app.prefs.VideoPreferences
import app.model.SettingsStrings
import app.model.Video
import app.player.InfoMenuItem
import app.player.VideoPlayer
import app.res.R
import app.res.WallpaperSetRunnable

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.storage.StorageReference
import com.lanvalin.replicantlib.MainActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import g.e.b.a.o0
import g.e.d.x.d0

import java.io.File

import kotlin.jvm.internal.Ref

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.koin.android.ext.android.inject

class VideoPlayerFragment : Fragment(R.layout.video_view_item) {

    /**
     * Read from the "object" argument in onViewCreated; when it stays null, onResume returns early
     * and nothing is set up.
     */
    @JvmField var videoItem: Video? = null
    /**
     * Rebuilt on every prepareVideo call as an optional "land_" prefix, an optional "_n_"
     * alternate marker and then the video id; for example, a tablet in landscape on alternate 2 of
     * video "abc" gives "land__2_abc".
     */
    @JvmField var localFileName: String = ""
    @JvmField val logTag = "MainPlayerScreen"

    val preferenceStore by inject<Preferences>()
    val titleStrings by inject<SettingsStrings>()
    private val playerFactory by inject<VideoPlayer>()
    private val imageRequests by inject<g.c.a.j_2>()
    val fileStore by inject<ExternalVideoStorage>()
    val firebaseStorageReference by inject<StorageReference>()
    val userSettings by inject<VideoPreferences>()
    private val remoteConfig by inject<FirebaseRemoteConfig>()

    /**
     * Set by prepareVideo when the local file exists; it drives the FAB icon, the FAB click branch
     * and whether the delete option is visible.
     */
    @JvmField var isDownloaded = false
    /**
     * 0 selects the default cut, and n selects the (n-1)th entry of alternateVideos; it is reset
     * to 0 in onPause.
     */
    private var alternateIndex = 0
    /**
     * True only between sending the user to the ad break and receiving "rewardUser"; while it is
     * set, the receiver is kept registered for that action.
     */
    private var rewardPending = false
    private val handler = Handler()
    /**
     * Storage path of the selected cut; a blank value means there is nothing to stream or
     * download.
     */
    private var videoPathString = ""

    /**
     * Hides the speed panel; assigned in onViewCreated, so scheduleHideSpeed and
     * cancelHideCallback must not run before that.
     */
    private lateinit var mRunnable: Runnable

    private val playbackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // "playerStarted" swaps the thumbnail and spinner for the player, "playerError" swaps
            // them back, and "rewardUser" starts the download only if an ad break was requested
            // from this screen.
            when (intent.action) {
                "playerStarted" -> applyPlayerVisibility(true)
                "playerError" -> applyPlayerVisibility(false)
                "rewardUser" -> {
                    if (rewardPending) {
                        // Cleared before downloading so that a repeated reward broadcast cannot
                        // start a second download.
                        rewardPending = false
                        downloadVideo()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without an "object" argument, no item, spinner or thumbnail is set up, but the hide
        // runnable is still created.
        arguments
            ?.takeIf { it.containsKey("object") }
            ?.let {
                videoItem = it.getParcelable("object")

                requireView().findViewById<ContentLoadingProgressBar>(R.id.video_loading_progress_bar)
                    .visibility = View.VISIBLE

                // A thumbnail is requested only for a non-blank path, resolved as a child of the
                // storage reference.
                videoItem?.thumbnail?.takeIf { it.isNotBlank() }?.let { url ->
                    imageRequests.m(firebaseStorageReference.child(url)).d()
                        .G(requireView().findViewById<AppCompatImageView>(R.id.video_thumbnail))
                }
            }

        mRunnable = Runnable {
            requireView().findViewById<RelativeLayout>(R.id.speedControlLayout)
                .visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The file name and URL depend on orientation, so the video is prepared again, but only if
        // a player is currently attached.
        if (view?.findViewById<PlayerView?>(R.id.video_player_main)?.player != null) {
            prepareVideo()
        }
    }

    override fun onStop() {
        super.onStop()
        // A second unregister here follows the one in onPause. While a reward is pending the
        // "rewardUser" receiver stays, so a reward earned while the app is stopped still downloads.
        if (!rewardPending) context
            ?.let { LocalBroadcastManager.getInstance(it) }
            ?.unregisterReceiver(playbackReceiver)
    }

    override fun onResume() {
        super.onResume()
        // With no video there is nothing to prepare, so the menu, receiver and listeners are left
        // unset.
        val currentItem = videoItem ?: return

        setHasOptionsMenu(true)
        prepareVideo()

        view?.findViewById<PlayerView?>(R.id.video_player_main)?.m()

        val intentFilter = IntentFilter("playerStarted").apply {
            addAction("playerError")
            addAction("rewardUser")
        }

        context
            ?.let { LocalBroadcastManager.getInstance(it) }
            ?.apply {
                // Registered for all three actions here; onPause narrows this back to "rewardUser"
                // alone when a reward is pending.
                registerReceiver(playbackReceiver, intentFilter)
                // Cleared on every resume, so a reward only counts if it arrives while the
                // fragment is paused or stopped after leaving for the ad break.
                rewardPending = false
            }

        if (Build.VERSION.SDK_INT >= 23) {
            // A stored per-video speed greater than 0 wins; otherwise the video's own default
            // progress is used.
            val savedSpeed = userSettings.getVideoSpeed(currentItem.videoId)
            requireView().findViewById<DiscreteSeekBar>(R.id.video_speed_controller)
                .apply {
                    progress = if (savedSpeed > 0) savedSpeed else currentItem.videoSpeed
                    // Callback a restarts the 5-second hide timer, b applies every progress value
                    // to the player straight away, and c cancels the pending hide.
                    setOnProgressChangeListener(object : DiscreteSeekBar.g_2 {
                        override fun a(seekBar: DiscreteSeekBar?) {
                            scheduleHideSpeed()
                        }

                        override fun b(seekBar: DiscreteSeekBar?, progress: Int, fromUser: Boolean) {
                            setPlaybackSpeed(progress)
                        }

                        override fun c(seekBar: DiscreteSeekBar?) {
                            cancelHideCallback()
                        }
                    })
                    // Applies the starting progress once, because setting progress above may not
                    // report a change.
                    setPlaybackSpeed(progress)
                }
        }

        requireView().findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.video_download_fab)
            .setOnClickListener {
                val video = videoItem ?: return@setOnClickListener
                Log.d(logTag, "Local filename...: $localFileName")

                // The order matters: the premium lock is checked before the downloaded state, so a
                // locked video shows the upgrade sheet even if a file exists. For a free user, a
                // count of 0 downloads directly and a count of 1 or more goes through the ad break
                // first.
                when {
                    !userSettings.isPremiumUser() && video.hasActiveTag() ->
                        (activity as MainActivity).showPaySheet(InfoMenuItem.UPGRADE)

                    // An already downloaded video is applied as the wallpaper instead of being
                    // downloaded again.
                    isDownloaded -> saveSpeedAndApply(activity as MainActivity)

                    !userSettings.isPremiumUser() && preferenceStore.getUserDownloadCount() >= 1 -> {
                        // Set before navigating, so that onPause keeps the "rewardUser"
                        // registration while the ad break screen is shown.
                        rewardPending = true
                        val mainActivity = activity as MainActivity
                        // Pops back to mainFragment without removing it, then opens the ad break
                        // on top.
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.mainFragment, false)
                            .build()
                        mainActivity.findNavController(R.id.nav_host_fragment)
                            .navigate(R.id.nav_ad_break, null, navOptions)
                    }

                    else -> downloadVideo()
                }
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.deleteIcon -> {
                // The explanatory sheet appears only on the first delete; the flag stops it from
                // appearing again.
                if (!preferenceStore.getBoolean("info_shown_delete")) {
                    (activity as MainActivity).showPaySheet(InfoMenuItem.INFO_DELETE_VIDEO)
                    preferenceStore.setFlag("info_shown_delete")
                }

                fileStore.deleteVideo(localFileName)
                // Preparing again finds no local file, so isDownloaded becomes false, the FAB
                // shows download or lock, and the remote stream plays.
                prepareVideo()

                val downloadCount = preferenceStore.getUserDownloadCount()
                // The download count is decremented but never goes below 0.
                if (downloadCount > 0) {
                    preferenceStore.getEditor()
                        .putInt("user_download_count", downloadCount - 1)
                        .commit()
                }

                val storedSetJson = preferenceStore.getUserDownloads()
                val gson = Gson()
                // The stored downloads are a JSON set of local file names; the guard below skips
                // the update when parsing yields null or an empty set.
                val downloadedVideos: MutableSet<String>? = gson.fromJson(storedSetJson, FilenameSetToken().type)

                if (!downloadedVideos.isNullOrEmpty()) {
                    // Removes the name as it was built by prepareVideo, which includes any
                    // orientation prefix and alternate marker.
                    downloadedVideos.remove(localFileName)
                    val allDownloadedVideos = gson.toJson(downloadedVideos)
                    preferenceStore.setUserDownloads(allDownloadedVideos)

                    if (userSettings.isShuffleWallpaperOn() || userSettings.getBoolean("isHomeWidget", false)) {
                        val localFiles = ArrayList<File>()
                        downloadedVideos.forEach { filename ->
                            localFiles.add(inject<ExternalVideoStorage>().value.getVideoFile(filename))
                        }
                    }
                }
                return true
            }

            R.id.speedIcon -> {
                // Below API 23 the speed option is hidden instead of shown.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!preferenceStore.getBoolean("info_shown_speed")) {
                        (activity as MainActivity).showPaySheet(InfoMenuItem.INFO_SPEED_CONTROL)
                        preferenceStore.setFlag("info_shown_speed")
                    }

                    val speedLayout = requireView().findViewById<RelativeLayout>(R.id.speedControlLayout)
                    speedLayout.visibility = View.VISIBLE
                    // The panel hides itself after 5 seconds unless the seek bar is being touched.
                    scheduleHideSpeed()
                } else {
                    item.setVisible(false)
                }
                return true
            }

            R.id.alternateIcon -> {
                val usePaywall = remoteConfig.getBoolean("is_alternate_cuts_premium")
                // With the remote paywall on, a free user gets a lock icon. The first tap shows
                // only the info sheet below; later taps show the upgrade sheet.
                if (usePaywall && !userSettings.isPremiumUser()) {
                    item.setIcon(R.drawable.ic_lock)
                    if (preferenceStore.getBoolean("info_shown_alternate")) {
                        (activity as MainActivity).showPaySheet(InfoMenuItem.UPGRADE)
                    }
                } else {
                    alternateIndex += 1
                    // The index wraps after the last alternate; with 3 alternates it cycles
                    // through 0, 1, 2, 3 and back to 0.
                    if (alternateIndex > (videoItem?.alternateVideos?.size ?: 0)) {
                        alternateIndex = 0
                    }
                    prepareVideo()
                    updateAlternateIcon(item)
                }

                if (!preferenceStore.getBoolean("info_shown_alternate")) {
                    (activity as MainActivity).showPaySheet(InfoMenuItem.INFO_ALTERNATE_VIEWS)
                    preferenceStore.setFlag("info_shown_alternate")
                }
                return true
            }
        }
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_video, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Delete is offered only when the current cut has a local file.
        menu.findItem(R.id.deleteIcon)?.setVisible(isDownloaded)
        menu.findItem(R.id.deleteIcon)?.setTitle(titleStrings.deleteVideoHeading)

        if (Build.VERSION.SDK_INT >= 23) {
            menu.findItem(R.id.speedIcon)?.setTitle(titleStrings.speedHeading)
        } else {
            menu.findItem(R.id.speedIcon)?.setVisible(false)
        }

        // The alternate option is shown only when the video has an alternate map, and its icon
        // reflects the count left at the current index.
        if (videoItem?.alternateVideos != null) {
            updateAlternateIcon(menu.findItem(R.id.alternateIcon))
            menu.findItem(R.id.alternateIcon)?.setVisible(true)
            menu.findItem(R.id.alternateIcon)?.setTitle(titleStrings.alternateViewHeading)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The hide timer is cancelled as well, so the runnable cannot fire after the view is gone.
        requireView().findViewById<RelativeLayout>(R.id.speedControlLayout).visibility = View.GONE
        cancelHideCallback()

        context
            ?.let { LocalBroadcastManager.getInstance(it) }
            ?.apply {
                // Everything is unregistered first. A pending reward then gets a receiver narrowed
                // to "rewardUser", so player broadcasts no longer change the view.
                unregisterReceiver(playbackReceiver)
                if (rewardPending) {
                    registerReceiver(playbackReceiver, IntentFilter("rewardUser"))
                }
            }

        applyPlayerVisibility(false)

        // Detaches the player from the view and pauses it through the factory; this runs only when
        // a player was attached.
        if (view?.findViewById<PlayerView?>(R.id.video_player_main)?.player != null) {
            view?.findViewById<PlayerView?>(R.id.video_player_main)?.l()
            view?.findViewById<PlayerView?>(R.id.video_player_main)?.setPlayer(null)
            playerFactory.pausePlayer()
        }

        // Returning to the screen always starts again from the default cut.
        alternateIndex = 0
    }

    fun prepareVideo() {
        view?.findViewById<AppCompatImageView?>(R.id.video_thumbnail)?.visibility = View.VISIBLE
        view?.findViewById<ContentLoadingProgressBar?>(R.id.video_loading_progress_bar)?.visibility = View.VISIBLE

        // Both the name and the URL are rebuilt from scratch; with no context, the URL stays empty
        // and nothing is streamed.
        localFileName = ""
        var defaultUrl: String? = ""

        context?.let { ctx ->
            val isTablet = resources.getBoolean(R.bool.isTab)
            // True only on a tablet in landscape orientation; phones never get the "land_" prefix.
            val isPortrait = isTablet && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

            if (isPortrait) {
                localFileName = "land_"
            }

            if (alternateIndex == 0) {
                defaultUrl = getDefaultUrl(ctx, isPortrait)
            } else {
                localFileName += "_" + alternateIndex + "_"
                defaultUrl = getAlternateUrl(ctx, isPortrait)
            }
        }

        videoPathString = defaultUrl ?: ""
        localFileName += videoItem?.videoId
        Log.d(logTag, "Url...: $videoPathString")
        Log.d(logTag, "Local filename...: $localFileName")

        // With a blank URL, neither local playback nor streaming happens, and isDownloaded keeps
        // its previous value.
        if (videoPathString.isNotBlank()) {
            // A local file takes priority: the FAB switches to the wallpaper icon and the file
            // plays without any network lookup.
            if (localFileName.isNotBlank() && fileStore.getVideoFile(localFileName).exists()) {
                isDownloaded = true
                requireView().findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.video_download_fab)
                    .setImageResource(R.drawable.ic_wallpaper)
                playUri(Uri.fromFile(fileStore.getVideoFile(localFileName)))
                return
            }

            isDownloaded = false
            var iconId = R.drawable.ic_download
            // A free user viewing a video with an active tag sees a lock instead of the download
            // icon.
            if (!userSettings.isPremiumUser() && videoItem!!.hasActiveTag()) {
                iconId = R.drawable.ic_lock
            }
            requireView().findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.video_download_fab)
                .setImageResource(iconId)

            // Resolve the download URL of the remote video, then stream it
            activity?.let { act ->
                val reference = firebaseStorageReference.child(videoPathString)
                // Completed by the task run on d0.c; the success listener is tied to the activity
                // and hands the resulting URI to playUri.
                val downloadUrlSource = TaskCompletionSource<Uri>()
                d0.c.execute(g.e.d.x.f(reference, downloadUrlSource))
                downloadUrlSource.task.addOnSuccessListener(act, OnSuccessListener<Uri> { uri -> playUri(uri) })
            }
        }
    }

    /**
     * The quality preference defaults to "qualityHQ" and is passed to the video together with the
     * stored resolution and orientation flag.
     */
    fun getDefaultUrl(context: Context, isPortrait: Boolean): String? {
        return videoItem?.getQualityUrl(
            preferenceStore.getString("selected_video_quality", "qualityHQ"),
            preferenceStore.getVideoResolution(context),
            isPortrait
        )
    }

    fun getAlternateUrl(context: Context, isPortrait: Boolean): String? {
        val currentItem = videoItem ?: return null
        val altQuality = preferenceStore.getVideoResolution(context)
        // The index is shifted by one because index 0 is the default cut handled by getDefaultUrl.
        val altIndex = alternateIndex - 1

        // Picks the entry by position in the map's values, so the order of alternates follows the
        // map's iteration order.
        currentItem.alternateVideos?.values?.elementAt(altIndex)?.let { altItem ->
            return when (altQuality) {
                // A resolution of 8 prefers the 2k file and falls back to 1080, 6 takes 1080, and
                // any other value takes 720; the orientation flag picks landscape or portrait.
                8 -> {
                    if (isPortrait) {
                        altItem.alternateLandscape2k ?: altItem.alternateLandscape1080
                    } else {
                        altItem.alternatePortrait2k ?: altItem.alternatePortrait1080
                    }
                }

                6 -> {
                    if (isPortrait) altItem.alternateLandscape1080 else altItem.alternatePortrait1080
                }

                else -> {
                    if (isPortrait) altItem.alternateLandscape720 else altItem.alternatePortrait720
                }
            }
        }
        return null
    }

    fun updateAlternateIcon(item: MenuItem) {
        // The icon shows how many alternates remain after the current one; with 3 alternates,
        // index 1 shows 2, and index 3 leaves 0, which shows the none icon.
        val remaining = videoItem?.alternateVideos?.size?.let { it - alternateIndex }
        item.setIcon(
            when (remaining) {
                1 -> R.drawable.ic_filter_1
                2 -> R.drawable.ic_filter_2
                3 -> R.drawable.ic_filter_3
                4 -> R.drawable.ic_filter_4
                5 -> R.drawable.ic_filter_5
                6 -> R.drawable.ic_filter_6
                7 -> R.drawable.ic_filter_7
                8 -> R.drawable.ic_filter_8
                9 -> R.drawable.ic_filter_9
                else -> R.drawable.ic_filter_none
            }
        )
        // Invalidates the menu so that onPrepareOptionsMenu runs again with the new state.
        activity?.invalidateOptionsMenu()
    }

    fun downloadVideo() {
        val hasUrl = videoPathString.isNotBlank()
        if (hasUrl) {
            // The FAB is disabled while the download runs, which blocks repeated taps.
            view?.findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton?>(R.id.video_download_fab)
                ?.isEnabled = false

            activity?.let { act ->
                (act as MainActivity).showSnackbar(titleStrings.downloadInitiatedMessage)
                // FinishActivityRunnable is posted 800 ms after the snackbar appears.
                Handler().postDelayed(FinishActivityRunnable(this), 800L)

                // The file is written to a temp file named after localFileName; the success and
                // failure listeners receive both the activity and this fragment.
                val downloadTask = firebaseStorageReference.child(videoPathString)
                    .getFile(fileStore.getTempFile(localFileName))
                downloadTask.t(DownloadSuccessListener<Any>(act, this))
                val failureListener = DownloadFailureListener(act, this)
                Preconditions.checkNotNull(failureListener)
                Preconditions.checkNotNull(act)
                downloadTask.c.a(act, null, failureListener)
            }
        }

        // On tablets the file for the other orientation is fetched as well
        if (resources.getBoolean(R.bool.isTab)) {
            // Works from the current name: a "land_" name fetches the non-prefixed file, and any
            // other name fetches the "land_" one, mirroring prepareVideo's naming for the other
            // orientation.
            val isPortrait = localFileName.startsWith("land_")
            var tempFilename = ""
            if (!isPortrait) {
                tempFilename = "land_"
            }

            val altUrl = context?.let { ctx ->
                if (alternateIndex == 0) {
                    getDefaultUrl(ctx, !isPortrait)
                } else {
                    tempFilename += "_" + alternateIndex + "_"
                    getAlternateUrl(ctx, !isPortrait)
                }
            } ?: ""

            // The name is built the same way as in prepareVideo, so that file can be found locally
            // when the device rotates.
            tempFilename += videoItem?.videoId
            if (altUrl.isNotBlank()) {
                // This second download runs even when the main URL was blank, as long as the other
                // orientation has a URL.
                firebaseStorageReference.child(altUrl)
                    .getFile(fileStore.getTempFile(tempFilename))
                    .t(TempDownloadListener<Any>(this, Ref.ObjectRef<String>().apply { element = tempFilename }))
            }
        }
    }

    fun playUri(uri: Uri) {
        activity?.invalidateOptionsMenu()
        // The player stays hidden behind the thumbnail and spinner until the "playerStarted"
        // broadcast reveals it.
        applyPlayerVisibility(false)

        val playerView = view?.findViewById<PlayerView?>(R.id.video_player_main)
        if (playerView != null) {
            // A new player is created for each URI, so the current seek bar speed is applied again
            // below.
            val player = context?.let { playerFactory.preparePlayer(it, uri) }
            playerView.setPlayer(player)
        }

        val seekBar = view?.findViewById<DiscreteSeekBar?>(R.id.video_speed_controller)
        if (seekBar != null) {
            setPlaybackSpeed(seekBar.progress)
        }
    }

    fun applyPlayerVisibility(visible: Boolean) {
        if (visible) {
            view?.findViewById<PlayerView?>(R.id.video_player_main)?.visibility = View.VISIBLE
            view?.findViewById<AppCompatImageView?>(R.id.video_thumbnail)?.visibility = View.GONE
            view?.findViewById<ContentLoadingProgressBar?>(R.id.video_loading_progress_bar)?.visibility = View.GONE
        } else {
            view?.findViewById<PlayerView?>(R.id.video_player_main)?.visibility = View.GONE
            view?.findViewById<AppCompatImageView?>(R.id.video_thumbnail)?.visibility = View.VISIBLE
            view?.findViewById<ContentLoadingProgressBar?>(R.id.video_loading_progress_bar)?.visibility = View.VISIBLE
        }
    }

    fun setPlaybackSpeed(progress: Int) {
        // Maps progress linearly with 10 as the zero point: progress 40 gives 1.6, about 28.75
        // gives 1.0, and anything at or below 11 is clamped to 1.6/30, about 0.053.
        val speedOffset = ((1.6f / 30) * (progress - 10))
        val finalSpeed = if (speedOffset < 1.6f / 30) (1.6f / 30) else speedOffset
        val params = o0(finalSpeed, 1f, false)

        view?.findViewById<PlayerView?>(R.id.video_player_main)
            ?.player
            ?.k0(params)
    }

    fun scheduleHideSpeed() {
        // Cancelling first keeps a single pending hide, so each call restarts the full 5 seconds.
        cancelHideCallback()
        handler.postDelayed(mRunnable, 5000L)
    }

    fun cancelHideCallback() {
        handler.removeCallbacks(mRunnable)
    }

    /**
     * Looks the id up in the current view on every call; it returns null once the view is
     * destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    private fun saveSpeedAndApply(activity: MainActivity) {
        // Applying a single video switches off shuffle mode and clears its stored duration.
        if (userSettings.isShuffleWallpaperOn()) {
            activity.showSnackbar(titleStrings.shuffleDeactivatedMessage)
            userSettings.setBoolean("isShuffleWallpaperOn", false)
            preferenceStore.remove2("selected_shuffle_duration")
        }

        val selectedVideos = ArrayList<File>()
        selectedVideos.add(fileStore.getVideoFile(localFileName))

        val currentItem = videoItem
        if (Build.VERSION.SDK_INT >= 23 && currentItem != null) {
            view?.findViewById<DiscreteSeekBar?>(R.id.video_speed_controller)?.let { seekBar ->
                val selectedSpeed = seekBar.progress
                val videoId = currentItem.videoId

                // Playback speeds are cached per video as a JSON map
                val gson = Gson()
                val type = SpeedMapTypeToken().type
                // The cache is a JSON map from video id to seek bar progress; a missing or blank
                // value starts a new map, and an existing entry for the video is overwritten.
                val savedVideoSpeed = userSettings.getString("videoSpeedCache", null)
                val speedMap: HashMap<String, Int> =
                    if (savedVideoSpeed.isNullOrBlank()) HashMap() else gson.fromJson(savedVideoSpeed, type)
                speedMap[videoId] = selectedSpeed
                userSettings.setString("videoSpeedCache", gson.toJson(speedMap))
            }
        }

        // Saves a one-item list containing the local file, then posts WallpaperSetRunnable after
        // 800 ms.
        userSettings.saveSelectedPaths(selectedVideos)
        Handler().postDelayed(WallpaperSetRunnable(activity), 800L)
    }

    companion object {
        @JvmStatic
        fun saveSpeedAndApply(fragment: VideoPlayerFragment, activity: MainActivity) = fragment.saveSpeedAndApply(activity)
    }
}
