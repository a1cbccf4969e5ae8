/*
 * Screen listing the images of one category, passed in the CATE_NAME extra, with native, banner
 * and interstitial ads around it. setupViews lays out the screen and starts ads, and
 * setupObservers streams paged images from the view model's repository into its LiveData.
 * setWallpaper and the interstitial helpers show the loading dialog, request an ad and hand a
 * follow-up action to an InterstitialAdLoadedHandler, or run that action directly when ads are
 * off. The view model keeps the refresh timer, so loadAds can cancel the previous one.
 */
package com.wa.livewallpaper.wallpaper.ui.main2.galtara

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.ViewModelActivity
import dialog.ConfirmDialog
import timer.RefreshTimer
import dialog.LoadingDialog
import fullscreen.NativeFullscreenFragment
import app.intro.FullScreenAdCallback
import app.prefs.AppHolder
import app.databinding.NativeAdBinding
import app.databinding.NativeAdCollapsibleBinding
import galtara.tasks.ActivityResultHandler
import galtara.tasks.AdapterInitializer
import galtara.tasks.GaltaRaCallback
import galtara.tasks.DeferredAction
import galtara.tasks.InterstitialAdLoadedHandler
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import org.greenrobot.eventbus.EventBus
import util.DispatcherHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import network.ConnectivityChecker

class GaltaRaAct : ViewModelActivity<GaltaRaVM, NativeAdBinding>() {
    var interstitialAd: InterstitialAd? = null
    /**
     * Despite its name, this holds whether image-read permission is already granted, as checked in
     * setupViews.
     */
    var isDarkMode = false
    var cateName = ""
    var transaction: FragmentTransaction? = null
    var fragment: NativeFullscreenFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_cate_detail
    }

    override fun getViewModelClass(): Class<out BaseViewModel?> {
        return GaltaRaVM::class.java
    }

    /**
     * registerForActivityResult must be called before the activity is started, so both launchers
     * are created as property initializers at construction time.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult?>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultHandler(this, 0)
        )

    val requestImagePermission: ActivityResultLauncher<String> =
        registerForActivityResult<String, Boolean?>(
            ActivityResultContracts.RequestPermission(),
            ActivityResultHandler(this, 1)
        )

    val imageAdapter by lazy(AdapterInitializer(this))

    val cateDialog by lazy { DeferredAction(this, 1).invoke() as ConfirmDialog }

    val loadingDialog by lazy { LoadingDialog() }

    override fun setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#f5fafd")
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES, and older versions use
        // WRITE_EXTERNAL_STORAGE.
        isDarkMode = ContextCompat.checkSelfPermission(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        binding.titleText.text = this.intent.getStringExtra("CATE_NAME")
        util.ViewUtils.setOnClick(binding.imBack, GaltaRaCallback(this, 2))
        loadAds()
        runCatching {
            // The fullscreen native fragment is added only when the global flag and this intent's
            // extra are both true. runCatching logs any transaction failure instead of aborting
            // setupViews.
            if (SplashAct.showNativeFullscreen && intent.getBooleanExtra("IS_SHOW_NATIVE_FULLSCREEN", false)) {
                transaction = supportFragmentManager.beginTransaction()
                fragment = NativeFullscreenFragment()
                fragment!!.nativeAdId = SplashAct.nativeFullscreen
                val container = binding.videoFeedContentFragment
                fragment!!.hostActivity = this
                fragment!!.container = container
                transaction!!.replace(R.id.video_feed_content_fragment, fragment!!)
                transaction!!.commit()
            }
        }.onFailure { it.printStackTrace() }
        AppHolder.thirdHelper.attach(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Decodes the file and sets it as the home-screen wallpaper only (FLAG_SYSTEM). The ad step
     * runs only after the wallpaper was set, and any failure shows the fail toast.
     */
    fun setWallpaper(path: String?) {
        runCatching {
            val wallpaperManager = WallpaperManager.getInstance(this)
            try {
                val bitmap = BitmapFactory.decodeFile(path)
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, getString(R.string.wallpaper_set_successfully), 0).show()
                showInterstitialOrRun(DeferredAction(this, 7))
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.fail_to_set_wallpaper), 0).show()
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * If ads are enabled, the device is online and the interstitial unit id is non-empty, this
     * shows the loading dialog and returns while the ad loads. Otherwise it clears the cached ad
     * and runs the action at once.
     */
    fun showInterstitialOrRun(actionAfterAd: () -> Any) {
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.interGaltaRa.isNotEmpty()) {
            showLoadingDialog()
            AppHolder.firstHelper.loadInterstitial(this, SplashAct.interGaltaRa, InterstitialAdLoadedHandler(this, actionAfterAd, 0))
            return
        }
        runCatching {
            interstitialAd = null
            actionAfterAd.invoke()
        }.onFailure { it.printStackTrace() }
    }

    fun loadAds() {
        val duration = SplashAct.timeReloadBanner
        runCatching {
            // The old timer is cancelled before a new one replaces it, so repeated calls leave
            // only one timer running.
            if (viewModel.countDownTimer != null) {
                viewModel.countDownTimer!!.cancel()
            }
            viewModel.countDownTimer = RefreshTimer(3, duration, viewModel)
            viewModel.countDownTimer!!.start()
        }.onFailure { it.printStackTrace() }
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.useNativeCollapsible) {
            val h = AppHolder.app.appHelper
            // A native ad already held by appHelper is reused. Only when none exists is a fresh
            // one requested.
            val ad = (if (h != null) h.nativeAd as NativeAd? else null)

            if (ad != null) {
                // Clearing the container first keeps a second call from stacking two ad views.
                binding.loNativeAd.removeAllViews()
                val adNativeVideoBinding = NativeAdCollapsibleBinding.inflate(
                    layoutInflater
                )
                AppHolder.secondHelper.populateNativeAdView(ad, adNativeVideoBinding.root)

                binding.loNativeAd.addView(adNativeVideoBinding.root)

                util.ViewUtils.visible(binding.loNativeAd)
            } else {
                AppHolder.secondHelper.loadNativeAd(this, SplashAct.nativeCollapsible, GaltaRaCallback(this, 3))
            }
        } else {
            util.ViewUtils.gone(binding.loNativeAd)
        }
        // The banner container is hidden whenever ads are off, the device is offline or no banner
        // unit id is configured.
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.bannerGaltaRa.isNotEmpty()) {
            AppHolder.sharedHelper.showBanner(this, SplashAct.bannerGaltaRa, SplashAct.bannerCollapsible, GaltaRaCallback(this, 4))
        } else {
            util.ViewUtils.gone(binding.rlBanner)
        }
    }

    // Hands the picked photo and the chosen style image to the generate screen.
    fun handlePickImage(path: String?) {
        startActivity(Intent(this, GenerateAct::class.java).putExtra("PATH", path).putExtra("CATE_PATH", cateName))
    }

    /**
     * The isAdded check keeps a second call from showing the same dialog fragment twice.
     */
    fun showLoadingDialog() {
        runCatching {
            if (!loadingDialog.isAdded) {
                loadingDialog.show(supportFragmentManager, null)
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * This works like showInterstitialOrRun, but also requires the minimum interval to have
     * passed. For example, with timeShowNewInter at 30000 and the last ad 20000 ms ago, 20000 >
     * 30000 is false, so the action runs without an ad.
     */
    fun showInterstitialIfDue(actionAfterAd: () -> Any) {
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.interGaltaRa.isNotEmpty()) {
            if (isInterstitialDue()) {
                showLoadingDialog()
                AppHolder.firstHelper.loadInterstitial(this, SplashAct.interGaltaRa, InterstitialAdLoadedHandler(this, actionAfterAd, 1))
            } else {
                runCatching {
                    interstitialAd = null
                    actionAfterAd.invoke()
                }.onFailure { it.printStackTrace() }
            }
            return
        }
        runCatching {
            interstitialAd = null
            actionAfterAd.invoke()
        }.onFailure { it.printStackTrace() }
    }

    // True once the minimum interval since the last interstitial has passed
    fun isInterstitialDue(): Boolean {
        // The comparison is strict, so an elapsed time exactly equal to the interval is not yet
        // due.
        return System.currentTimeMillis() - AppHolder.timeLastShowInterAds > SplashAct.timeShowNewInter
    }

    override fun onResume() {
        super.onResume()
        // Adjust tracks sessions through these paired onResume and onPause calls.
        Adjust.onResume()
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun setupObservers() {
        // A missing CATE_NAME extra falls back to an empty string as the query key.
        val str = this.intent.getStringExtra("CATE_NAME") ?: ""
        // The flow is collected on DispatcherHolder.dispatcher, so postValue is used because it
        // may be called off the main thread. collectLatest drops work on an older page stream when
        // a newer one arrives.
        viewModel.viewModelScope.launch(DispatcherHolder.dispatcher) {
            viewModel.imageRepository.getImageFlow(
                str
            ).collectLatest { pagingData ->
                viewModel.imagesLiveData.postValue(pagingData)
            }
        }

        util.LifecycleUtils.observe(viewModel.imagesLiveData, this, GaltaRaCallback(this, 5))

        util.LifecycleUtils.observe(viewModel.messageLiveData, this, GaltaRaCallback(this, 6))
    }

    /**
     * This uses the already-loaded interstitialAd instead of requesting one. Because runCatching
     * is inline, the return exits this method, so the ad is not shown when offline or when no ad
     * is cached.
     */
    fun showCachedInterstitial(actionAfterAd: () -> Any) {
        if (!ConnectivityChecker.isConnected(this) || interstitialAd == null) {
            runCatching {
                actionAfterAd.invoke()
                return
            }.onFailure { it.printStackTrace() }
        }
        interstitialAd?.show(this)
        interstitialAd?.setFullScreenContentCallback(FullScreenAdCallback(this, { actionAfterAd() }, 3))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * This is a static helper so callers holding only an activity reference can dismiss the
         * dialog. dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
         * state has been saved.
         */
        fun dismissLoadingDialog(activity: GaltaRaAct) {
            runCatching {
                if (!activity.isFinishing && !activity.isDestroyed && activity.loadingDialog.isAdded) {
                    activity.loadingDialog.dismissAllowingStateLoss()
                }
            }.onFailure { it.printStackTrace() }
        }
    }
}
