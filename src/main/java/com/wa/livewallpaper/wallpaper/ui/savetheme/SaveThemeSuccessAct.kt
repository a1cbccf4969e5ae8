/*
 * Shows a confirmation screen after a theme is saved, previews one or two saved images chosen by
 * the TYPE_WALLPAPER extra, and manages the ads around it. setupViews requests consent, starts ad
 * setup when consent allows, loads a native ad or hides its container, then fills the preview from
 * intent paths with Glide. initAds runs at most once and loads an interstitial, which
 * onBackPressed shows if one is held before falling back to the exit action.
 */
package com.wa.livewallpaper.wallpaper.ui.savetheme

import android.view.animation.AnimationUtils
import com.adjust.sdk.Adjust
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.base.ViewModelActivity
import app.databinding.SaveThemeBinding
import app.ui.adapter.ViewAnimationListener
import app.dialog.DispatchLambda
import app.ads.InterstitialLoadCallback
import app.ads2.AdRevenueListener
import app.ads2.ActivityFinisher
import app.ads2.FullScreenAdCallback
import di.InitCompleteListener
import ads2.ConsentManager
import network.ConnectivityChecker
import app.prefs.AppHolder
import java.util.concurrent.atomic.AtomicBoolean

class SaveThemeSuccessAct : ViewModelActivity<SaveThemeSuccessVM, SaveThemeBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var interstitialAd: InterstitialAd? = null
    var consentManager: ConsentManager? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var adDelay: Double = 0.0
    /**
     * Guards initAds so that MobileAds initialization and the interstitial load happen at most
     * once per activity instance.
     */
    val adsInitialized = java.util.concurrent.atomic.AtomicBoolean(false)


    override fun getViewModelClass() = SaveThemeSuccessVM::class.java
    override fun getLayoutId(): Int = R.layout.activity_save_theme_success
    override fun setupObservers() = Unit

    override fun setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#101014")
        consentManager = ConsentManager.getInstance(this).also { cm ->
            cm.requestConsent(this, AdRevenueListener(this))
        }
        // Ads are initialized here only if consent already allows requests at this point; the
        // consent request above gets AdRevenueListener as its callback.
        if (consentManager?.canRequestAds() == true) initAds()

        // The native ad is requested only when ads are enabled, the device is online and a unit id
        // is set; otherwise rlNative is hidden so no empty slot remains.
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.nativeSaveThemeSuccess.isNotEmpty()) {
            AppHolder.secondHelper.loadNativeAd(this, SplashAct.nativeSaveThemeSuccess, DispatchLambda(this, 7))
        } else {
            util.ViewUtils.gone(binding.rlNative)
        }
        intent?.let { i ->
            try {
                // A missing extra defaults to 3, the single-image layout; a value other than 3 or
                // 4 matches no branch and leaves the views as the layout declares them.
                val wallpaperType = i.getIntExtra("TYPE_WALLPAPER", 3)
                val cacheStrategy = DiskCacheStrategy.DATA
                // 3 shows a single saved image, 4 shows a pair of saved images
                when (wallpaperType) {
                    3 -> {
                        util.ViewUtils.visible(binding.cvSuccess)
                        util.ViewUtils.visible(binding.tvCongratulation)
                        util.ViewUtils.visible(binding.tvContent)
                        util.ViewUtils.gone(binding.layoutDouble)
                        util.ViewUtils.gone(binding.tvCongratulation2)
                        util.ViewUtils.gone(binding.tvContent2)
                        val requestManager = Glide.with(binding.imageSingle.context)
                        requestManager.applyDefaultRequestOptions(RequestOptions().centerCrop())
                        // Loads the saved path centre-cropped, showing a thumbnail at 3% scale
                        // first and caching the original data on disk.
                        requestManager.load(i.getStringExtra("TYPE_IMAGE_PATH")).skipMemoryCache(false)
                            .thumbnail(0.03F).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(cacheStrategy).dontAnimate().into(binding.imageSingle)
                    }

                    4 -> {
                        util.ViewUtils.gone(binding.cvSuccess)
                        util.ViewUtils.gone(binding.tvCongratulation)
                        util.ViewUtils.gone(binding.tvContent)
                        util.ViewUtils.visible(binding.layoutDouble)
                        util.ViewUtils.visible(binding.tvCongratulation2)
                        util.ViewUtils.visible(binding.tvContent2)

                        // The listener is attached before startAnimation so it is in place when
                        // the slide-up begins.
                        AnimationUtils.loadAnimation(this, R.anim.slide_up).also { anim ->
                            anim.setAnimationListener(ViewAnimationListener(this, 2))

                            binding.layoutSuccess.startAnimation(anim)
                        }

                        val firstRequestManager = Glide.with(binding.imageDouble1.context)
                        firstRequestManager.applyDefaultRequestOptions(RequestOptions().centerCrop())
                        firstRequestManager.load(i.getStringExtra("TYPE_PATH_DOUBLE_1")).skipMemoryCache(false)
                            .thumbnail(0.03F).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(cacheStrategy).dontAnimate().into(binding.imageDouble1)
                        val secondRequestManager = Glide.with(binding.imageDouble2.context)
                        secondRequestManager.applyDefaultRequestOptions(RequestOptions().centerCrop())
                        secondRequestManager.load(i.getStringExtra("TYPE_PATH_DOUBLE_2")).skipMemoryCache(false)
                            .thumbnail(0.03F).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(cacheStrategy).dontAnimate().into(binding.imageDouble2)
                    }
                }
            } catch (e: Throwable) {
                // A failure while reading extras or starting image loads is printed and swallowed,
                // so the screen stays open with whatever views were already set.
                e.printStackTrace()
            }
        }

        // Continue behaves like the back key, so it also goes through the interstitial path.
        binding.btnContinue.setOnClickListener { onBackPressed() }

        AppHolder.thirdHelper.attach(this, this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val act = ActivityFinisher(this, 1)
        // When offline, the exit action runs at once and the interstitial is not touched.
        if (!ConnectivityChecker.isConnected(this)) {
            act()
            return
        }
        // A held interstitial is shown and given a FullScreenAdCallback that wraps the same exit
        // action; without one, the exit action runs directly whatever the consent state.
        if (interstitialAd != null) {
            interstitialAd?.show(this@SaveThemeSuccessAct)
            interstitialAd?.fullScreenContentCallback =
                FullScreenAdCallback(this@SaveThemeSuccessAct, act, 1)
        } else if (consentManager?.canRequestAds() != true) {
            act()
        } else {
            act()
        }
    }

    override fun onPause() {
        super.onPause()
        com.adjust.sdk.Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        com.adjust.sdk.Adjust.onResume()
    }

    /**
     * getAndSet returns the previous value, so only the first call continues past the guard.
     */
    fun initAds() { if (adsInitialized.getAndSet(true)) return; MobileAds.initialize(this, InitCompleteListener(3)); loadInterstitialAd() }
    fun loadInterstitialAd() {
        val enabled = SplashAct.adsEnabled
        // The configured unit id is used only when ads are enabled, the device is online and the
        // id is non-empty; otherwise no request is made and the held interstitial is cleared, so
        // onBackPressed takes the direct exit.
        val custom = if (enabled && ConnectivityChecker.isConnected(this) && SplashAct.interstitialAdUnitId.isNotEmpty()) SplashAct.interstitialAdUnitId else null
        if (custom != null) {
            InterstitialAd.load(this, custom, AdRequest.Builder().build(), InterstitialLoadCallback(this, 4))
        } else {
            interstitialAd = null
        }
    }
}
