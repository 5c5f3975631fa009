/*
 * Hosts a navigation drawer bound to a NavController, a bottom sheet used as a message and upgrade
 * panel, rewarded video ads for non-premium users, and Play Billing for a one-time upgrade.
 * onCreate connects billing, loads per-language static texts from a Firebase reference into cached
 * LiveData, wires the drawer and action bar to navigation, and sets up ads only when the stored
 * premium flag is false. Billing runs from startBillingConnection through the companion's
 * onBillingSetupFinished into queryPurchases, and each purchased item ends in handlePurchase,
 * which writes the premium flag through updatePremiumMenu. The upgradePending flag links
 * launchUpgradeFlow to a later reconnect, and rewardedAdPending links an ad request to its load
 * callback. Shuffle helpers turn stored download paths into files for the wallpaper and schedule a
 * repeating broadcast alarm.
 */
package com.lanvalin.replicantlib

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.AndroidRuntimeException
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.map
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.prefs.Preferences
import app.prefs.VideoPreferences
import app.prefs.ExternalVideoStorage
import app.model.SettingsStrings
import app.player.InfoMenuItem as ProductType
import app.res.WallpaperSetRunnable
import app.firebase.result.SingleDeserializer
import app.firebase.result.live.QueryLiveData
import app.remote.strings.StringsMapper
import app.res.MenuTitleObserver
import com.lanvalin.replicantlib.repository.StaticTextRepository
import com.lanvalin.replicantlib.services.AlarmReceiver
import com.lanvalin.replicantlib.services.ShareContentReceiver
import com.lanvalin.replicantlib.services.VideoWallpaperService
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.android.ext.android.inject
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale

/**
 * Acts as its own drawer item listener, billing purchase listener and rewarded ad listener, so all
 * three callback streams land on this instance and share its fields.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, PurchasesUpdatedListener,
    RewardedVideoAdListener {

    /**
     * Assigned in onCreate with homeFragment as the only top-level destination;
     * onSupportNavigateUp reads it, so it must be set before any up navigation.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Controls the message sheet; it is assigned at the end of onCreate, and dispatchTouchEvent,
     * onBackPressed and showPaySheet all read its state.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Stays null for premium users, because onCreate only creates it when the premium flag is
     * false; every use goes through a safe call.
     */
    var rewardedVideoAd: RewardedVideoAd? = null
    /**
     * When true, the next onRewardedVideoAdLoaded shows the ad at once; a failed load or leaving
     * the app resets it to false.
     */
    var rewardedAdPending = false
    val logTag = MainActivity::class.java.simpleName
    /**
     * Rebuilt on every startBillingConnection call, so a reconnect started from launchUpgradeFlow
     * replaces the previous client.
     */
    lateinit var billingClient: BillingClient
    /**
     * Set when launchUpgradeFlow finds the client not ready; queryPurchases, which runs after a
     * successful setup, checks it and retries the upgrade.
     */
    var upgradePending = false

    /**
     * Created on first use, so no analytics instance is built unless an event is logged.
     */
    val analytics by lazy { FirebaseAnalytics.getInstance(this@MainActivity) }
    private val settingsStrings: SettingsStrings by inject()
    /**
     * Holds the user's download count and the JSON set of download paths read by
     * showHomeWidgetPrompt and refreshShuffleSet.
     */
    private val cacheStore: Preferences by inject()
    /**
     * Holds the premium, home widget and shuffle flags plus the selected wallpaper paths.
     */
    private val preferences: VideoPreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate and before the layout is inflated; tablets follow the sensor.
        if (resources.getBoolean(R.bool.isTab)) {
            // Let large screen devices follow the sensor orientation
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // An intent carrying the widget next-wallpaper action goes straight to the widget prompt,
        // which may finish this activity for premium users with more than one download.
        intent.run {
            if (this.action == resources.getString(R.string.ACTION_WIDGET_NEXT_WALLPAPER)) {
                showHomeWidgetPrompt()
            }
        }
        // Connecting on every launch means owned purchases are queried again each time, so the
        // premium flag is restored after a reinstall or data clear.
        startBillingConnection()

        // Load the static texts for the device language; they are fetched again at most every 15 days
        val staticTextRepository = StaticTextRepository()
        val deviceLanguage = Locale.getDefault().language
        // The cache is looked up by language code; a hit skips building and caching a new query.
        var staticTexts = staticTextRepository.liveDataCache[deviceLanguage]
        if (staticTexts == null) {
            val lastRefresh = staticTextRepository.preferences.preferences.getLong("time_static_texts", 0L)
            val forceRefresh: Boolean
            // 1296000000 ms is 15 × 86,400,000 ms, that is 15 days; a stored time of 0 (never
            // refreshed) always passes, forcing a refresh and recording now as the new refresh
            // time.
            if (System.currentTimeMillis() >= lastRefresh + 1296000000L) {
                forceRefresh = true
                staticTextRepository.preferences.putLong("time_static_texts", System.currentTimeMillis())
                staticTextRepository.preferences.setString("device_lang", deviceLanguage)
            } else {
                forceRefresh = false
            }
            // The query reads the child named by the language code, for example "en", under
            // replicantStaticTranslation.
            val reference = staticTextRepository.database.getReference("replicantStaticTranslation")
                .child(deviceLanguage)
            // The raw query result is mapped through a deserializer built around StringsMapper,
            // and the mapped LiveData is cached before it is observed so later lookups reuse it.
            staticTexts = QueryLiveData(reference, forceRefresh)
                .map(SingleDeserializer(StringsMapper())::apply)
            staticTextRepository.liveDataCache[deviceLanguage] = staticTexts
        }
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        staticTexts.observe(this, MenuTitleObserver<Any>(this, staticTexts))

        val navController = findNavController(R.id.nav_host_fragment)

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration(
            setOf(R.id.homeFragment), findViewById<DrawerLayout>(R.id.drawer_layout)
        )

        // This is used to only add the Drawer Toggle on specified fragments
        setupActionBarWithNavController(navController, appBarConfiguration)

        // Handles highlighting the selected item in the navigation drawer
        findViewById<NavigationView>(R.id.nav_view)?.setupWithNavController(navController)

        // Writes the stored flag back under isPremiumUser and sets the visibility of the premium
        // drawer item to match it.
        updatePremiumMenu(preferences.isPremiumUser())

        // Set after setupWithNavController, so this listener replaces the one that call installed,
        // and drawer clicks then go through onNavigationItemSelected.
        findViewById<NavigationView>(R.id.nav_view)?.run {
            // This is to open side menu when tapped on the hamburger icon.
            setNavigationItemSelectedListener(this@MainActivity)
        }

        // Initialize the Mobile Ads SDK.
        if (!preferences.isPremiumUser()) {
            // The SDK is only initialized for non-premium users; premium users never load ads.
            MobileAds.initialize(this) { }
            // Initialize reward ad
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
            rewardedVideoAd?.rewardedVideoAdListener = this
            // Loading starts at once, so an ad may already be ready when one is requested.
            loadRewardedAd()
        }

        // A peek height of 0 makes the collapsed state fully hidden; showPaySheet expands it and
        // several paths collapse it again.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<RelativeLayout>(R.id.payMsgRelativeLayout)).apply {
            // Hide the sheet completely while collapsed
            peekHeight = 0
        }

    }

    /**
     * The listener is cleared before destroy so no ad callback reaches a destroyed activity; the
     * trim call then drops Glide's memory caches.
     */
    override fun onDestroy() {
        super.onDestroy()
        rewardedVideoAd?.rewardedVideoAdListener = null
        rewardedVideoAd?.destroy(this)
        rewardedVideoAd = null
        onTrimMemory(TRIM_MEMORY_UI_HIDDEN)
    }

    /**
     * The rewarded ad SDK expects pause and resume calls that match the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        rewardedVideoAd?.pause(this)
    }

    override fun onResume() {
        super.onResume()
        rewardedVideoAd?.resume(this)
    }

    /**
     * Any trim level both trims and fully clears Glide's memory cache, then requests a garbage
     * collection.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level);
        Glide.get(this).clearMemory();

        System.gc()
    }

    /**
     * Back closes an open drawer first, then collapses an expanded message sheet, and only
     * otherwise falls through to default back handling.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Returning false for home when the drawer is closed lets the default up handling run, which
     * ends in onSupportNavigateUp.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                // If the drawer is open....
                if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
                    true
                } else {
                    false
                }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A touch outside the expanded sheet collapses it; the event is still dispatched afterwards,
     * so the touch also reaches the views beneath.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            val outRect = Rect()
            findViewById<RelativeLayout>(R.id.payMsgRelativeLayout).getHitRect(outRect)
            if (!outRect.contains(event.x.toInt(), event.y.toInt())) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean { // Handle navigation view item clicks here.


        // Each destination pops the back stack to homeFragment, which is kept, so Back from any
        // drawer screen returns to home.
        val options: NavOptions = NavOptions.Builder()
            .setLaunchSingleTop(false)
            .setPopUpTo(R.id.homeFragment, false)
            .build()

        val navigationController = findNavController(R.id.nav_host_fragment)

        // Skip the item whose destination is already shown
        if (item.itemId != findNavController(R.id.nav_host_fragment).currentDestination?.id) {
            when (item.itemId) {

                R.id.nav_settings -> {
                    navigationController.navigate(R.id.nav_settings, null, options)
                    // The title is set by hand from settingsStrings after navigating, so the
                    // settings screen shows the remotely loaded text.
                    supportActionBar?.title = settingsStrings.menuSettings
                }
                R.id.nav_premium -> navigationController.navigate(R.id.nav_premium, null, options)
                // Shuffle is premium only; other users get the upgrade sheet instead.
                R.id.nav_shuffle -> {
                    if (preferences.isPremiumUser()) {
                        navigationController.navigate(R.id.nav_shuffle, null, options)
                    } else showPaySheet(ProductType.UPGRADE)
                }
                R.id.nav_widget -> showHomeWidgetPrompt()
                R.id.nav_share -> {
                    val direct = Uri.parse(resources.getString(R.string.url_dynamic_link))

                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        direct.toString()
                    )
                    sendIntent.type = "text/plain"

                    // The broadcast PendingIntent is handed to the chooser as a callback, so
                    // ShareContentReceiver is told when a share target is picked;
                    // FLAG_UPDATE_CURRENT reuses one PendingIntent per request code.
                    val pi = PendingIntent.getBroadcast(
                        this,
                        resources.getInteger(R.integer.PI_REQUEST_SHARE_APP),
                        Intent(this, ShareContentReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    // The three-argument createChooser only exists from API 22; older devices get
                    // no pick callback, so the share event is logged here when the chooser opens.
                    val chooser: Intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        Intent.createChooser(sendIntent, settingsStrings.headingShareUsing, pi.intentSender)
                    } else {
                        analytics.logEvent("share_complete", null)
                        Intent.createChooser(sendIntent, settingsStrings.headingShareUsing);
                    }
                    startActivity(chooser)
                }

                // The package name is appended to the store URL prefix, so the listing for this
                // installed package opens.
                R.id.nav_rate -> startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(resources.getString(R.string.url_app_play_store) + packageName)
                    )
                )

                R.id.nav_more -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(resources.getString(R.string.url_bonne_app))
                        )
                    )
                }

                R.id.nav_about -> navigationController.navigate(R.id.nav_about, null, options)

                R.id.nav_battery -> navigationController.navigate(R.id.nav_battery, null, options)
            }
        }
        // The drawer closes whether or not an item was handled, and true is returned so the item
        // counts as selected.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * At homeFragment, the top-level destination, this opens the drawer; elsewhere it pops to the
     * previous destination.
     */
    override fun onSupportNavigateUp(): Boolean {

        return NavigationUI.navigateUp(
            findNavController(R.id.nav_host_fragment),
            appBarConfiguration
        )
    }

    /**
     * Persists the flag and syncs the premium drawer item; handlePurchase calls it for each
     * purchased item, passing false when the item's sku is not the upgrade sku.
     */
    fun updatePremiumMenu(isPremiumUser: Boolean) {
        preferences.setBoolean("isPremiumUser", isPremiumUser)
        findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_premium).isVisible = !isPremiumUser
    }

    /**
     * Premium users need more than one download for the widget; for example a count of 1 shows the
     * requirement snackbar, while 2 finishes the activity, sets isHomeWidget and rebuilds the
     * shuffle set. Non-premium users get isHomeWidget cleared and the upgrade sheet.
     */
    fun showHomeWidgetPrompt() {
        if (preferences.isPremiumUser()) {

            if (cacheStore.getUserDownloadCount() > 1) {
                finish()
                preferences.setBoolean("isHomeWidget", true)

                // Also update the shuffle set before the activity closes
                refreshShuffleSet()
            } else {
                // Delayed 500 ms and then posted to the view's queue, so the message appears after
                // the layout is ready, including when this is called from onCreate.
                Handler().postDelayed({
                    findViewById<DrawerLayout>(R.id.drawer_layout).post {
                        showSnackbar(settingsStrings.widgetRequirementMessage)
                    }

                }, 500)
            }
        } else {
            preferences.setBoolean("isHomeWidget", false)
            // Same 500 ms delay and post, so the sheet is expanded only once its view has been
            // laid out.
            Handler().postDelayed({
                findViewById<RelativeLayout>(R.id.payMsgRelativeLayout).post {
                    showPaySheet(ProductType.UPGRADE)
                }
            }, 500)
        }
    }

    /**
     * Loads into the shared instance; a no-op for premium users whose ad instance is null.
     */
    fun loadRewardedAd() {

        rewardedVideoAd?.loadAd(resources.getString(R.string.advert_unit_id), AdRequest.Builder().build())
    }


    /**
     * A closed ad has been used up, so a fresh one is loaded for the next request.
     */
    override fun onRewardedVideoAdClosed() {
        Log.d(logTag, "Advert: onRewardedVideoAdClosed")
        loadRewardedAd()
    }

    /**
     * Leaving the app cancels any pending show, so a later load does not pop an ad unasked.
     */
    override fun onRewardedVideoAdLeftApplication() {
        Log.d(logTag, "Advert: onRewardedVideoAdLeftApplication")
        rewardedAdPending = false
    }

    override fun onRewardedVideoAdOpened() {
        Log.d(logTag, "Advert: onRewardedVideoAdOpened")
    }

    override fun onRewardedVideoStarted() {
        Log.d(logTag, "Advert: onRewardedVideoStarted")
    }

    override fun onRewardedVideoCompleted() {
        Log.d(logTag, "Advert: onRewardedVideoCompleted")
    }

    /**
     * Shows the ad only if one was requested before it finished loading, and clears the request
     * first so it is shown once.
     */
    override fun onRewardedVideoAdLoaded() {
        Log.d(logTag, "Advert: onRewardedVideoAdLoaded")
        if (rewardedAdPending) {
            rewardedAdPending = false
            rewardedVideoAd?.show()
        }
    }

    /**
     * A failed load still broadcasts rewardUser, so in-process receivers grant the reward without
     * an ad being watched.
     */
    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        Log.d(logTag, "Advert: onRewardedVideoAdFailedToLoad")
        rewardedAdPending = false
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("rewardUser"))
    }

    /**
     * The broadcast carries no extras; the reward type and amount are only logged.
     */
    override fun onRewarded(rewardItem: RewardItem) {
        Log.d(logTag, "Advert: onRewarded! currency: ${rewardItem.type} amount: ${rewardItem.amount}")
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("rewardUser"))
    }

    /**
     * If the client is ready it queries details for the upgrade sku and opens the purchase screen
     * for the matching entry; otherwise it marks the request pending and reconnects, and
     * queryPurchases retries after the new setup succeeds.
     */
    fun launchUpgradeFlow() {
        if (billingClient.isReady) {
            upgradePending = false
            // Receive a BillingResult and a List of SkuDetails
            val skuDetailsResponseListener = SkuDetailsResponseListener { result, skuDetailsList ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The purchase screen opens for each entry whose sku equals the upgrade sku,
                    // and every returned sku is logged; an empty list or a non-OK result does
                    // nothing.
                    if (skuDetailsList.isNotEmpty()) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == resources.getString(R.string.app_upgrade_sku)) {
                                val flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails)
                                    .build()

                                // Open the purchase screen for the upgrade
                                billingClient.launchBillingFlow(this, flowParams)
                            }
                            Log.d("Purchase", skuDetails.sku)
                        }
                    }
                }
            }

            // setSkusList takes a list, so the single upgrade sku is wrapped in an ArrayList.
            val listOfSub = listOf(resources.getString(R.string.app_upgrade_sku))
            val arraySub = ArrayList(listOfSub)

            val skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(arraySub).setType(BillingClient.SkuType.INAPP).build()

            // Received a BillingResult and a List of SkuDetails in the SkuDetailsResponseListener
            billingClient.querySkuDetailsAsync(skuDetailsParams, skuDetailsResponseListener)
        } else {
            // The flag is set before reconnecting so the retry in queryPurchases sees it.
            upgradePending = true
            startBillingConnection()
        }
    }

    /**
     * Builds a new client with this activity as purchase listener; enablePendingPurchases must be
     * called before build.
     */
    private fun startBillingConnection() {

        billingClient =
            BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()

        val stateListener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("Purchase", "Billing Setup Done")
                    // Goes through the companion, which forwards to the private queryPurchases, so
                    // owned items are read after each successful setup; a disconnect is only
                    // logged, and nothing reconnects here.
                    MainActivity.onBillingSetupFinished(this@MainActivity)
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d("Purchase", "Billing Setup Failed")
            }

        }
        billingClient.startConnection(stateListener)
    }

    /**
     * Reads the locally cached owned in-app items and handles each with logging off, so restored
     * items are not reported as new upgrades.
     */
    private fun queryPurchases() {

        val purchaseResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        Log.d("Purchase", "PurchasesList: ${purchaseResult.purchasesList}")


        purchaseResult.purchasesList?.takeIf { it.isNotEmpty() }?.let {
            for (purchase: Purchase in it) {
                handlePurchase(purchase, false)
            }
        }

        // Runs after the owned items are handled, so the premium flag is current before a pending
        // upgrade flow is retried.
        if (upgradePending) launchUpgradeFlow()
    }

    /**
     * An OK result with purchases handles each one with logging on; ITEM_ALREADY_OWNED re-reads
     * owned items to restore premium; any other code, such as a user cancel, is ignored.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult?,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase: Purchase in purchases) {
                handlePurchase(purchase, true)
            }
        } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            queryPurchases()
        }
    }


    fun handlePurchase(purchase: Purchase, logPurchase : Boolean) {

        // Only PURCHASED items with a non-blank token count; pending purchases are skipped until a
        // later update reports them as purchased.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.purchaseToken.isBlank()) {
                // Purchase retrieved from BillingClient#queryPurchases or your PurchasesUpdatedListener.

                // Grant entitlement to the user.

                val sku = purchase.sku
                val isUpgrade = (sku == resources.getString(R.string.app_upgrade_sku))

                // The upgrade sku sets premium to true; any other purchased sku passes false.
                updatePremiumMenu(isUpgrade)
                if (isUpgrade && logPurchase) {
                    val params = Bundle()
                    params.putString("sku", purchase.sku)
                    analytics.logEvent("upgrade_complete", params)
                }

                // Play Billing requires new in-app purchases to be acknowledged; items already
                // acknowledged are skipped.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { }
                }
            }
        }
    }

    /**
     * Fills the shared sheet's heading, text and button from settingsStrings by the type's
     * ordinal, then expands it; ordinals 0 to 3 get info text with the got-it button, and any
     * other ordinal gets the upgrade text and upgrade button.
     */
    fun showPaySheet(productType: ProductType) {
        val paySheet = findViewById<RelativeLayout>(R.id.payMsgRelativeLayout)
        val heading = paySheet.findViewById<TextView>(R.id.heading)
        val content = paySheet.findViewById<TextView>(R.id.content)
        val buy = paySheet.findViewById<Button>(R.id.buy)
        buy.text = settingsStrings.buttonGotIt

        when (productType.ordinal) {
            0 -> {
                heading.text = settingsStrings.deleteVideoHeading
                content.text = settingsStrings.deleteVideoMessage
            }
            1 -> {
                heading.text = settingsStrings.speedHeading
                content.text = settingsStrings.speedMessage
            }
            2 -> {
                heading.text = settingsStrings.alternateViewHeading
                content.text = settingsStrings.alternateViewMessage
            }
            3 -> {
                heading.text = settingsStrings.headingVideoSettingInfo
                content.text = settingsStrings.textVideoSettingInfo
            }
            else -> {
                heading.text = settingsStrings.upgradeHeading
                content.text = settingsStrings.upgradeMessage
                buy.text = settingsStrings.buttonUpgrade
            }
        }

        // The click listener is replaced on every call, so the button acts on the latest type
        // shown; only UPGRADE starts billing, and every type collapses the sheet.
        buy.setOnClickListener {
            if (productType == ProductType.UPGRADE)
                launchUpgradeFlow()
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

    }

    fun findViewCached(id: Int): android.view.View? = findViewById(id)

    fun getTextRepository(): SettingsStrings = settingsStrings

    /**
     * Shows a short message anchored on the drawer layout.
     */
    fun showSnackbar(message: String) {

        Snackbar.make(findViewById<DrawerLayout>(R.id.drawer_layout), message, Snackbar.LENGTH_SHORT).apply {
            // Fix the view bound for Snackbar from bottom
            view.setPadding(
                view.paddingStart,
                view.paddingTop,
                view.paddingEnd,
                resources.getDimension(R.dimen.actionbar_height).toInt()
            )
        }.show()
    }

    /**
     * Parses the stored download set as a JSON set of strings, maps each path to a video file,
     * saves them as the selected paths and posts WallpaperSetRunnable after 800 ms; a null or
     * empty set does nothing.
     */
    fun refreshShuffleSet() {

        val list = arrayListOf<File>()
        val paths =
            Gson().fromJson<HashSet<String>>(cacheStore.getUserDownloads(), object : TypeToken<HashSet<String>>() {}.type)
        if (!paths.isNullOrEmpty()) {
            if (preferences.isShuffleWallpaperOn()) showSnackbar(settingsStrings.shuffleActivatedMessage)
            paths.forEach {
                // The storage is resolved through Koin for each path and turns that path into its
                // video file.
                list.add(inject<ExternalVideoStorage>().value.getVideoFile(it))
            }
            preferences.saveSelectedPaths(list)

            Handler().postDelayed(WallpaperSetRunnable(this), 800)
        }
    }

    /**
     * Request code 1 with FLAG_CANCEL_CURRENT replaces any earlier shuffle PendingIntent, and
     * cancel removes its alarm, so one repeating shuffle alarm remains. It first fires pauseMillis
     * from now and then every pauseMillis, so 3,600,000 fires hourly; RTC does not wake a sleeping
     * device.
     */
    fun scheduleShuffleAlarm(pauseMillis: Long) {
        val atmIntent = Intent(this, AlarmReceiver::class.java).apply {
            action = "shuffleWallpaper"
        }
        val atMPendingIntent = PendingIntent.getBroadcast(this, 1, atmIntent, PendingIntent.FLAG_CANCEL_CURRENT)

        val alarmManager = (this.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        alarmManager.cancel(atMPendingIntent)

        alarmManager.setRepeating(
            AlarmManager.RTC, System.currentTimeMillis() + pauseMillis, pauseMillis, atMPendingIntent
        )

        Log.d("Notify", "Alarm for shuffle wallpaper set................")
    }

    companion object {
        @JvmStatic
        fun launchWallpaperPicker(context: MainActivity) {
            var wallpaperIntent: Intent
            try {
                val wallpaperInfo = WallpaperManager.getInstance(context).wallpaperInfo
                // wallpaperInfo is null while a static wallpaper is set, which sends that case to
                // the preview branch.
                if (wallpaperInfo != null && wallpaperInfo.packageName == context.packageName) {
                    // Our wallpaper is already active, so just ask the service to redraw
                    wallpaperIntent = Intent(context, VideoWallpaperService::class.java)
                    wallpaperIntent.putExtra("shouldRedraw", true)
                    context.startService(wallpaperIntent)
                } else {
                    // Set the wallpaper to our app
                    wallpaperIntent = Intent()
                    // These strings match WallpaperManager's change-live-wallpaper action and its
                    // component extra, which preselect this app's service in the system preview.
                    wallpaperIntent.action = "android.service.wallpaper.CHANGE_LIVE_WALLPAPER"
                    wallpaperIntent.putExtra(
                        "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                        ComponentName(context, VideoWallpaperService::class.java)
                    )
                    // NEW_TASK lets the same intent start from any context passed in.
                    wallpaperIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Log.d(context.logTag, "ACTION_CHANGE_LIVE_WALLPAPER")

                    context.startActivity(wallpaperIntent)
                }
            } catch (exception: Exception) {
                // Any failure in the first attempt, including a missing preview activity, falls
                // through to the wallpaper list.
                exception.printStackTrace()


                // There was an exception attempting to set the live wallpaper directly so let's try the list of live wallpapers
                wallpaperIntent = Intent()
                try {
                    wallpaperIntent.action = "android.service.wallpaper.LIVE_WALLPAPER_CHOOSER"
                    wallpaperIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Log.d(context.logTag, "ACTION_LIVE_WALLPAPER_CHOOSER")
                    context.startActivity(wallpaperIntent)
                } catch (e: ActivityNotFoundException) {
                    // What? we can't find the live wallpaper list, let's just open the normal wallpaper preferences
                    val setWallpaperIntent = Intent(Intent.ACTION_SET_WALLPAPER)
                    wallpaperIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(Intent.createChooser(setWallpaperIntent, "Select Wallpaper"))
                    Log.d(context.logTag, "ACTION_SET_WALLPAPER")
                } catch (e: AndroidRuntimeException) {
                    // What? We can't find the live wallpaper list, let's just open the normal wallpaper preferences
                    val setWallpaperIntent = Intent(Intent.ACTION_SET_WALLPAPER)
                    wallpaperIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(Intent.createChooser(setWallpaperIntent, "Select Wallpaper"))
                    Log.d(context.logTag, "ACTION_SET_WALLPAPER")
                }
            }
        }

        /**
         * Entry point used by the billing state listener after a successful setup; it only
         * forwards to queryPurchases.
         */
        fun onBillingSetupFinished(context: MainActivity) {
            context.queryPurchases()
        }
    }
}
