/*
 * Shows the collection screen, with a back button, a collapsible native ad slot, a banner and an
 * optional full-screen native ad fragment. setupViews wires the back click and calls loadAds. It
 * then places a NativeFullscreenFragment into video_feed_content_fragment when both
 * SplashAct.showNativeFullscreen and the IS_SHOW_NATIVE_FULLSCREEN extra are true. loadAds
 * restarts a RefreshTimer held on the view model, then shows or hides each ad slot based on
 * SplashAct flags and network state. View model updates reach the activity through the observer
 * registered in setupObservers.
 */
package com.wa.livewallpaper.wallpaper.ui.main2.collection

import androidx.fragment.app.FragmentTransaction
import app.base.ViewModelActivity
import timer.RefreshTimer
import collection.CollectionLambda
import com.adjust.sdk.Adjust
import util.ViewUtils
import util.LifecycleUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.App
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.databinding.CollectionBinding
import app.databinding.NativeAdCollapsibleBinding
import fullscreen.NativeFullscreenFragment
import network.ConnectivityChecker
import app.prefs.AppHolder

class CollectionAct : ViewModelActivity<CollectionVM, CollectionBinding>() {

    /**
     * Set in setupViews when the full-screen native ad is added; it stays null otherwise.
     */
    var fragmentTransaction: FragmentTransaction? = null
    var nativeFragment: NativeFullscreenFragment? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_collection

    override fun getViewModelClass(): Class<*> = CollectionVM::class.java

    override fun setupObservers() {
        // The observer is CollectionLambda with tag 3, while loadAds uses tags 1 and 2 for its
        // native and banner callbacks.
        LifecycleUtils.observe(viewModel.liveData, this, CollectionLambda(this, 3))
    }

    override fun setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#f5fafd")

        ViewUtils.setOnClick(binding.imBack) {
            finish()
        }

        // Load ads
        loadAds()

        // Any failure while building or committing the fragment is printed and ignored, so the
        // screen still opens without the full-screen ad.
        try {
            if (SplashAct.showNativeFullscreen) {
                if (intent.getBooleanExtra("IS_SHOW_NATIVE_FULLSCREEN", false)) {
                    fragmentTransaction = supportFragmentManager.beginTransaction()
                    nativeFragment = NativeFullscreenFragment().apply {
                        nativeAdId = SplashAct.nativeFullscreen
                        container = (this@CollectionAct.binding as CollectionBinding).videoFeedContentFragment
                        hostActivity = this@CollectionAct
                    }
                    // replace swaps out whatever fragment already sits in
                    // video_feed_content_fragment, and the !! holds because nativeFragment was
                    // assigned just above.
                    fragmentTransaction?.replace(R.id.video_feed_content_fragment, nativeFragment!!)
                    fragmentTransaction?.commit()
                }
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }

        AppHolder.thirdHelper.attach(this, this)
    }

    override fun onPause() {
        super.onPause()
        // Adjust.onPause and Adjust.onResume are paired with the activity's own pause and resume,
        // so each call must stay after the super call.
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    fun loadAds() {
        val vm = viewModel as CollectionVM
        val countdownMillis = SplashAct.timeReloadBanner
        // Restart the view model's countdown timer
        try {
            // Cancelling the old timer first keeps a repeated loadAds call from leaving two timers
            // running; a failure here is logged and ad loading continues.
            vm.timer?.cancel()
            RefreshTimer(4, countdownMillis, vm).also { vm.timer = it }.start()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }

        // The native slot needs ads enabled, a network connection and the showNativeAd flag. If
        // any is missing, the container goes to ViewUtils.gone instead.
        if (SplashAct.adsEnabled && ConnectivityChecker.isNetworkAvailable(this) && SplashAct.useNativeCollapsible) {
            val appHelper = App.instance.appHelper
            // A native ad already cached on App.instance.appHelper is reused; with no helper or no
            // cached ad, a fresh load is requested below with CollectionLambda tag 1.
            val nativeAdResponse = if (appHelper != null) {
                appHelper.nativeAd as NativeAd?
            } else {
                null
            }
            if (nativeAdResponse != null) {
                // Clearing first stops repeated loadAds calls from stacking several ad views in
                // loNativeAd.
                binding.loNativeAd.removeAllViews()
                val adNativeVideoBinding =
                    NativeAdCollapsibleBinding.inflate(layoutInflater)
                val adView = adNativeVideoBinding.root
                AppHolder.secondHelper.populateNativeAdView(
                    nativeAdResponse,
                    adView
                )
                binding.loNativeAd.addView(adView)
                ViewUtils.visible(binding.loNativeAd)
            } else {
                AppHolder.secondHelper.loadNativeAd(
                    this,
                    SplashAct.nativeCollapsible,
                    CollectionLambda(this, 1)
                )
            }
        } else {
            ViewUtils.gone(binding.loNativeAd)
        }

        // The banner needs ads enabled, a network and a non-empty bannerGaltaRa id; a null
        // sharedHelper skips the call without hiding rlBanner.
        if (SplashAct.adsEnabled && ConnectivityChecker.isNetworkAvailable(this) && SplashAct.bannerGaltaRa.isNotEmpty()) {
            AppHolder.sharedHelper?.showBanner(
                this,
                SplashAct.bannerGaltaRa,
                SplashAct.bannerCollapsible,
                CollectionLambda(this, 2)
            )
        } else {
            ViewUtils.gone(binding.rlBanner)
        }
    }
}
