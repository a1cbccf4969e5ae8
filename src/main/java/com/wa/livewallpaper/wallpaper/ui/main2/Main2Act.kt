/*
 * Hosts the home menu, where four tiles each open MainAct with a POSITION extra from 0 to 3,
 * optionally behind an interstitial ad. setupViews wires the tiles, loads the native and banner
 * ads, may show a native fullscreen ad fragment, and starts a chain that asks for notifications,
 * schedules a six-hour notification job and asks for storage access. Connectivity changes arrive
 * as EventBus MessageEvents that show or dismiss a Wi-Fi dialog. Each emission of the view model's
 * resultLiveData reruns loadAds and replaces the view model's refresh timer. The interstitial path
 * loads an ad, shows it and runs the navigation only after the ad closes or fails to show.
 */
package com.wa.livewallpaper.wallpaper.ui.main2

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ads2.AdManager
import app.base.ViewModelActivity
import app.prefs.AppHolder
import app.wallpaper.callbacks.WifiSettingsAction
import com.adjust.sdk.Adjust
import util.ViewUtils
import util.LifecycleUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.wa.livewallpaper.wallpaper.App
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.service.NotificationWorker
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.databinding.ActivityMain2Binding
import app.databinding.NativeAdLayoutBinding
import app.dialog.WifiDialog as FullscreenLoadingDialog
import dialog.LoadingDialog as LoadingInterstitialDialog
import event.MessageEvent
import fullscreen.NativeFullscreenFragment
import network.ConnectivityChecker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timer.RefreshTimer
import notification.NotificationChannels
import java.util.concurrent.TimeUnit

class Main2Act : ViewModelActivity<Main2VM, ActivityMain2Binding>() {
    /**
     * Created lazily on first use and then reused, so isAdded tells whether this one instance is
     * currently attached.
     */
    private val loadingDialog by lazy {
        // As MainAct's: "go to settings" opens the Wi-Fi settings, "cancel" dismisses.
        FullscreenLoadingDialog().also { it.onSettingsCallback = WifiSettingsAction(it, 0); it.onCloseCallback = { it.dismiss() } }
    }
    /**
     * Shown only while showAdThen loads an interstitial, and dismissed in the load callback.
     */
    private val interstitialDialog by lazy { LoadingInterstitialDialog() }
    /**
     * Holds the ad from the latest load; it is set back to null when the ad closes, fails to show,
     * or the ad path is skipped.
     */
    var interstitialAd: InterstitialAd? = null

    private var videoFeedFragment: NativeFullscreenFragment? = null
    private var fragmentTransaction: FragmentTransaction? = null

    /**
     * Starts false; requestPermissions sets it from the current grant, and the launcher callback
     * overwrites it with the user's answer.
     */
    private var notificationPermissionGranted: Boolean = false

    companion object {
        /**
         * The only MessageEvent type that onEvent acts on; events of other types are ignored.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_main_2

    override fun getViewModelClass(): Class<*> = Main2VM::class.java

    override fun setupViews() {
        ViewUtils.setStatusBarColor(this, "#f5fafd")
        // Registered here and unregistered in onDestroy, so onEvent receives events only between
        // these two calls.
        EventBus.getDefault().register(this)
        // When the activity starts offline, the Wi-Fi dialog is shown at once; later connectivity
        // changes are handled in onEvent.
        if (!ConnectivityChecker.isConnected(this)) {
            loadingDialog.show(supportFragmentManager, null)
        }
        // Each tile runs its navigation through showAdThen, so the interstitial rules decide
        // whether an ad comes first; the POSITION values run from 0 for loAnime to 3 for
        // loCollection.
        ViewUtils.setOnClick(binding.loAnime) {
            showAdThen { startActivity(Intent(this, MainAct::class.java).putExtra("POSITION", 0)) }
        }
        ViewUtils.setOnClick(binding.loSketch) {
            showAdThen { startActivity(Intent(this, MainAct::class.java).putExtra("POSITION", 1)) }
        }
        ViewUtils.setOnClick(binding.loCartoon) {
            showAdThen { startActivity(Intent(this, MainAct::class.java).putExtra("POSITION", 2)) }
        }
        ViewUtils.setOnClick(binding.loCollection) {
            showAdThen { startActivity(Intent(this, MainAct::class.java).putExtra("POSITION", 3)) }
        }
        loadAds()
        try {
            // When showNativeFullscreen is false, neither branch runs, so no permission prompt
            // starts from here.
            if (SplashAct.showNativeFullscreen) {
                // With the extra set, the permission chain waits until the fullscreen fragment
                // calls onClose; without it, permissions are requested straight away.
                if (intent.getBooleanExtra("IS_SHOW_NATIVE_FULLSCREEN", false)) {
                    fragmentTransaction = supportFragmentManager.beginTransaction()

                    val fragment = NativeFullscreenFragment()
                    videoFeedFragment = fragment
                    fragment.onClose = { requestPermissions() }
                    fragment.nativeAdId = SplashAct.nativeFullscreen
                    val container = binding.videoFeedContentFragment
                    fragment.hostActivity = this
                    fragment.container = container
                    videoFeedFragment?.option = SplashAct.numberNativeFullScreen
                    // The fragment fills video_feed_content_fragment. The SplashAct id and option
                    // are handed over before the commit.
                    fragmentTransaction?.replace(R.id.video_feed_content_fragment, videoFeedFragment!!)

                    fragmentTransaction?.commit()
                } else {
                    requestPermissions()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        AppHolder.thirdHelper.attach(this, this)
    }

    override fun setupObservers() {
        // Every emission reruns loadAds, which also cancels and replaces viewModel.timer, so the
        // ads and the timer restart together.
        LifecycleUtils.observe(viewModel.resultLiveData, this) { loadAds() }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        try {

            // For a DEFAULT_FLAG event, the dialog follows the current connectivity; the isAdded
            // checks stop a repeated event from showing the dialog twice or dismissing one that is
            // not attached.
            if (messageEvent.type == DEFAULT_FLAG) {
                if (!ConnectivityChecker.isConnected(this)) {
                    if (!loadingDialog.isAdded) loadingDialog.show(supportFragmentManager, null)
                } else {
                    if (loadingDialog.isAdded) loadingDialog.dismiss()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }




    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity starts. Whether the permission is granted or denied, the chain continues
     * to the work schedule and then the storage prompt.
     */
    private val notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted ->
        notificationPermissionGranted = permissionGranted
        scheduleNotificationWork()
        requestStoragePermission()
    }


    // Nothing here reads the storage result: the style screen checks the permission itself.
    private val mediaPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Pause and resume are reported to the Adjust SDK for its session tracking.
     */
    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    private fun requestPermissions() {
        // Below API 33 notifications need no runtime permission, so the check counts them as
        // granted; on API 26 and later the remind channel is created on every call.
        val hasNotificationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED else true
        notificationPermissionGranted = hasNotificationPermission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getSystemService(NotificationManager::class.java)?.createNotificationChannel(NotificationChannels.createRemindChannel())
        // On API 33 and later without the grant, scheduling and the storage prompt move into the
        // launcher callback so they run after the user answers; otherwise both run now, in the
        // same order.
        if (!notificationPermissionGranted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {

                scheduleNotificationWork()
                requestStoragePermission()
            }
        } else {
            scheduleNotificationWork()
            requestStoragePermission()
        }
    }

    /**
     * Called from setupViews and again on every resultLiveData emission, so each step here has to
     * tolerate running repeatedly.
     */
    private fun loadAds() {
        val timeOutTime: Long = SplashAct.timeReloadBanner
        try {
            // The old timer is cancelled before it is replaced, so refreshes never stack timers.
            // The new one is type 2 with SplashAct.timeReloadBanner.
            viewModel.timer?.cancel()
            viewModel.timer = RefreshTimer(2, timeOutTime, viewModel)
            viewModel.timer?.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The native slot needs ads enabled, a connection and useNativeCollapsible. A preloaded ad
        // from App.instance.appHelper is used before a fresh load of SplashAct.nativeCollapsible.
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.useNativeCollapsible) {
            val highEcpmNativeAd = App.instance.appHelper?.nativeAd
            if (highEcpmNativeAd != null) {
                // Old views are removed before the new one is added, so repeated calls leave a
                // single ad view in loNativeAd.
                binding.loNativeAd.removeAllViews()
                val adNativeVideoBinding = NativeAdLayoutBinding.inflateAdNativeVideo(layoutInflater)
                val normalNativeAdView = adNativeVideoBinding.root
                AdManager.instance.populateNativeAdView(highEcpmNativeAd, normalNativeAdView)
                binding.loNativeAd.addView(normalNativeAdView)
                ViewUtils.visible(binding.loNativeAd)
            } else {
                // When the load returns no ad, the container is hidden instead of being filled.
                AdManager.instance.loadNativeAd(this, SplashAct.nativeCollapsible) { nativeAd ->
                    if (nativeAd == null) return@loadNativeAd ViewUtils.gone(binding.loNativeAd)
                    val nativeAdView = NativeAdLayoutBinding.inflateAdNativeVideo(layoutInflater).root
                    AdManager.instance.populateNativeAdView(nativeAd, nativeAdView)
                    binding.loNativeAd.removeAllViews()
                    binding.loNativeAd.addView(nativeAdView)
                    ViewUtils.visible(binding.loNativeAd)
                }
            }
        } else {
            ViewUtils.gone(binding.loNativeAd)
        }
        // The banner also needs a non-empty bannerHome id, and its callback shows rlBanner only
        // when the load reports success.
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.bannerHome.isNotEmpty()) {
            AppHolder.sharedHelper.showBanner(this, SplashAct.bannerHome, SplashAct.bannerCollapsible) { loaded ->
                if (loaded) ViewUtils.visible(binding.rlBanner) else ViewUtils.gone(binding.rlBanner)
            }
        } else {
            ViewUtils.gone(binding.rlBanner)
        }

    }

    private fun scheduleNotificationWork() {
        // The job needs no network and does not wait for charging, but it waits until the battery
        // is not low.
        val constraints: Constraints = Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(true)
                .build()

        val periodicWorkRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(NotificationWorker::class.java, 6, TimeUnit.HOURS)
                .setConstraints(constraints)
                .build()

        // The unique name and KEEP policy matter because every permission chain calls this method:
        // an existing schedule is left as it is, and its period is not restarted.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("my_id", ExistingPeriodicWorkPolicy.KEEP, periodicWorkRequest)
    }

    private fun showAdThen(then: () -> Unit) {
        // Navigation runs directly when ads are disabled, the device is offline, interHome is
        // empty, or shouldShowInterstitial says the interval has not yet passed; otherwise a
        // loading dialog covers the interstitial load.
        if (!SplashAct.adsEnabled || !ConnectivityChecker.isConnected(this) || SplashAct.interHome.isEmpty() || !shouldShowInterstitial()) {
            try {
                interstitialAd = null
                then()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            try {
                if (!interstitialDialog.isAdded) interstitialDialog.show(supportFragmentManager, null)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // The loaded result is stored, the loading dialog is closed, and showInterstitialOrRun
            // decides between showing the ad and navigating.
            AppHolder.firstHelper.loadInterstitial(this, SplashAct.interHome) { ad ->
                interstitialAd = ad
                if (interstitialDialog.isAdded) interstitialDialog.dismiss()
                showInterstitialOrRun(then)
            }
        }
    }

    private fun requestStoragePermission()
    {

        // API 33 and later ask for READ_MEDIA_IMAGES, while older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        val permission2Check = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

        if (permission2Check==Manifest.permission.READ_MEDIA_IMAGES)
        {
            mediaPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
          }
        else
        {
            mediaPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
         }
    }

    // True once the configured interval since the last interstitial has passed.
    private fun shouldShowInterstitial(): Boolean {
        val current = System.currentTimeMillis()
        val interval = SplashAct.timeShowNewInter
        // For example, with timeShowNewInter at 20000 and the last interstitial 25 s ago, 25000 >
        // 20000 gives true; exactly 20 s ago gives false, because the comparison is strict.
        return current - AppHolder.timeLastShowInterAds > interval
    }

    private fun showInterstitialOrRun(then: () -> Unit) {
        // When offline or with no ad, the navigation runs at once and the method returns.
        if (!ConnectivityChecker.isConnected(this) || interstitialAd == null) {
            try {
                then()
                return
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        interstitialAd?.show(this)
        // Both dismissal and a failed show clear the ad and then navigate, so the tile's action
        // still runs when the ad cannot be displayed.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                then()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                interstitialAd = null
                then()
            }
        }

    }
}
