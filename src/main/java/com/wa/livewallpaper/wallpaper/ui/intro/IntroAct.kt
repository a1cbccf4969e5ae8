/*
 * Runs the intro pager screen. setupViews binds a lazily built adapter to the ViewPager2, links
 * the dots indicator and page listener, and routes the close and next taps to IntroActionHandler.
 * When the SplashAct flags allow, it shows an intro native ad, reusing one held on the app helper
 * or loading a new one. showInterstitialThen gates each next step: with interstitials on, it shows
 * a loading dialog and hands the step to the ad load callback; otherwise it runs the step at once.
 * Adjust is paused and resumed with the activity.
 */
package com.wa.livewallpaper.wallpaper.ui.intro

import ads2.AdManager
import app.prefs.AppHolder
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.ViewModelActivity
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.wa.livewallpaper.wallpaper.App
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.databinding.IntroBindingBase
import app.databinding.NativeAdLayoutBinding
import app.model.IntroUI
import dialog.LoadingAdDialog
import app.intro.IntroActionHandler
import app.intro.IntroAdFlow
import app.intro.IntroPageListener
import introvm.IntroViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ConnectivityChecker
import t2.AdLoadCallback
import pager.LazyInitializers

class IntroAct : ViewModelActivity<IntroViewModel, IntroBindingBase>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set to null in showInterstitialThen's no-ad branch before the next step runs.
     */
    var interstitialAd: InterstitialAd? = null
    val tabs = ArrayList<IntroUI>()
    /**
     * Kept as a Lazy rather than delegated, so setupViews reads it through value; the adapter is
     * built on first access.
     */
    val adapter = lazy(LazyInitializers.INTRO_ADAPTER)
    /**
     * Delegated lazy whose result is cast to LoadingAdDialog at each use. In this file it is only
     * read when an interstitial is attempted.
     */
    val adDialog by lazy(LazyInitializers.LOADING_DIALOG)

    override fun getLayoutId(): Int = R.layout.activity_intro
    override fun getViewModelClass(): Class<out BaseViewModel> = IntroViewModel::class.java

    override fun setupObservers() {
        val introViewModel = viewModel as IntroViewModel

        introViewModel.viewModelScope.launch(Dispatchers.IO) {

        }
        // Observes introItems with handler index 3; the other indices in this file are 0 for
        // close, 1 for next and 2 for the native ad load.
        util.LifecycleUtils.observe(viewModel.introItems, this, IntroActionHandler(this, 3))
    }

    override fun setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#f5fafd")

        // Pager setup failures are caught and printed, so the click handlers, ad and thirdHelper
        // steps below still run.
        runCatching {
            binding.viewPager.apply {
                val pager = this
                pager.adapter = this@IntroAct.adapter.value
                pager.registerOnPageChangeCallback(IntroPageListener(this@IntroAct))
                val tabLayout = binding.dotsIndicator
                tabLayout.setViewPager2(pager)
            }
        }.onFailure { it.printStackTrace() }

        util.ViewUtils.setOnClick(binding.icCloseAd, IntroActionHandler(this, 0))
        util.ViewUtils.setOnClick(binding.tvNext, IntroActionHandler(this, 1))

        // The native ad is shown only when ads are enabled, the device is online and an intro ad
        // id is set; otherwise rlNative goes to ViewUtils.gone.
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.nativeIntro.isNotEmpty()) {

            val adResIntro = App.instance.appHelper
            val nativeAd = adResIntro?.introNativeAd as NativeAd?
            if (nativeAd != null) {
                // Cleared first so a repeated setup does not stack ad views in frNative.
                binding.frNative.removeAllViews()
                // Without isSmallNative the full layout is used over the compact one.
                val nativeAdLayoutBinding = if (!SplashAct.isSmallNative)
                    NativeAdLayoutBinding.inflateAdNativeVideo(layoutInflater)
                else
                    NativeAdLayoutBinding.inflateAdsNative(layoutInflater)
                AdManager.instance.populateNativeAdView(nativeAd, nativeAdLayoutBinding.root as NativeAdView)
                binding.frNative.addView(nativeAdLayoutBinding.root)
            } else {
                AdManager.instance.loadNativeAd(
                    this@IntroAct,
                    SplashAct.nativeIntro,
                    IntroActionHandler(this@IntroAct, 2)
                )
            }
        } else {
            util.ViewUtils.gone(binding.rlNative)
        }

        AppHolder.thirdHelper.attach(this, this)
    }

    fun showInterstitialThen(nextStep: IntroAdFlow) {
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.showInterIntro) {
            runCatching {
                // The isAdded check keeps the same dialog fragment from being added twice, which
                // the fragment manager rejects.
                if (!(adDialog as LoadingAdDialog).isAdded) {
                    (adDialog as LoadingAdDialog).show(
                        this@IntroAct.supportFragmentManager,
                        null
                    )
                }
            }.onFailure { it.printStackTrace() }
            // The next step is not run here; it is handed to AdLoadCallback together with this
            // activity.
            AppHolder.firstHelper.loadInterstitial(
                this,
                SplashAct.interIntro,
                AdLoadCallback(1, this@IntroAct, nextStep)
            )
        } else {
            runCatching {
                // No ad is shown on this path, so the field is cleared before the step runs; a
                // step that throws is printed, not propagated.
                interstitialAd = null
                nextStep.invoke()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()

    }
}
