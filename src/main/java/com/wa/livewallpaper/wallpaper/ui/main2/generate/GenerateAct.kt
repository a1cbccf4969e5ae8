/*
 * Shows the generate screen, with background and category images loaded from the PATH and
 * CATE_PATH extras, plus buttons for generating, blur and picking an image. It carries the same
 * native, banner and full-screen native ad slots as the collection screen. Clicks and view model
 * updates go to GenerateAdLambda instances told apart by integer tags, and gallery results come
 * back through the launcher registered at construction. showAdThenRun decides whether to load an
 * interstitial before an action runs. showInterstitialThenRun shows the stored interstitialAd and
 * hands the action to a FullScreenAdCallback.
 */
package com.wa.livewallpaper.wallpaper.ui.main2.generate

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import generate.GalleryPickResultCallback
import androidx.fragment.app.FragmentTransaction
import app.base.ViewModelActivity
import timer.RefreshTimer
import com.adjust.sdk.Adjust
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import util.ViewUtils
import util.LifecycleUtils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.App
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.databinding.GenerateBinding
import app.databinding.NativeAdCollapsibleBinding
import dialog.LoadingDialog
import fullscreen.NativeFullscreenFragment
import generate.GenerateActionLambda
import generate.GenerateAdLambda
import app.dialog.GenerateDialog
import app.intro.FullScreenAdCallback
import t2.AdLoadCallback
import network.ConnectivityChecker
import app.prefs.AppHolder
import org.greenrobot.eventbus.EventBus

class GenerateAct : ViewModelActivity<GenerateVM, GenerateBinding>() {

    /**
     * Cleared to null on every path of showAdThenRun that runs the action at once;
     * showInterstitialThenRun treats null as no ad and runs the action directly.
     */
    var interstitialAd: InterstitialAd? = null
    var fragmentTransaction: FragmentTransaction? = null
    var nativeFragment: NativeFullscreenFragment? = null

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so the
     * launcher is created as a property initializer and not inside setupViews.
     */
    val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), GalleryPickResultCallback(this, 20))

    /**
     * Built on first access by GenerateActionLambda tag 1 and cast to GenerateDialog; the cast
     * throws ClassCastException if the lambda returns anything else.
     */
    val lazyPicker = lazy { GenerateActionLambda(this, 1).invoke() as GenerateDialog }

    /**
     * One LoadingDialog per activity, created the first time showAdThenRun reads it.
     */
    val lazyLoadingDialog: Lazy<LoadingDialog> = lazy {
        LoadingDialog()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        // Shows the loading dialog and an interstitial once the minimum interval has passed,
        // otherwise runs the action right away
        @JvmStatic
        fun showAdThenRun(act: GenerateAct, run: () -> Any) {
            // Delegating to the activity's lazy reuses the same dialog instance across calls,
            // which is what lets the isAdded check below stop a second show.
            val loadingDialog by act.lazyLoadingDialog

            // Branches are checked in order: no ads or no network, then an empty interGenerate id,
            // then the interval test. An interstitial is requested only when the first two fail
            // and the interval test passes.
            when {
                !SplashAct.adsEnabled || !ConnectivityChecker.isNetworkAvailable(act) -> {
                    try {
                        act.interstitialAd = null
                        run.invoke()
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                }

                SplashAct.interGenerate.isEmpty() -> {
                    try {
                        act.interstitialAd = null
                        run.invoke()
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                }

                // Example: with timeShowNewInter at 30000 and the last interstitial shown 45000 ms
                // ago, 45000 > 30000, so an ad is loaded. At 20000 ms, or at exactly 30000, the
                // else branch runs the action at once.
                System.currentTimeMillis() - AppHolder.timeLastShowInterAds > SplashAct.timeShowNewInter -> {
                    try {
                        // A failure to show the dialog is printed and does not stop the
                        // interstitial load below.
                        if (!loadingDialog.isAdded) {
                            loadingDialog.show(act.supportFragmentManager, null)
                        }
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }

                    // The action is not run here; it is passed to AdLoadCallback with tag 3 along
                    // with the activity.
                    AppHolder.firstHelper.loadInterstitial(
                        act,
                        SplashAct.interGenerate,
                        AdLoadCallback(3, act, run)
                    )
                }

                else -> {
                    try {
                        act.interstitialAd = null
                        run.invoke()
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_generate

    override fun getViewModelClass(): Class<*> = GenerateVM::class.java

    override fun setupObservers() {
        // The observer uses tag 6; tags 1 to 3 go to the clicks below, and loadAds uses 4 and 5.
        LifecycleUtils.observe(viewModel.liveData, this, GenerateAdLambda(this, 6))
    }

    override fun setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#f5fafd")

        // The extras are read without a null check, and one crossfade options object is shared by
        // both requests; thumbnail(0.2f) requests a version at 20% of full size alongside the full
        // image.
        val request = Glide.with(this).load(intent.getStringExtra("PATH"))
        val transition = DrawableTransitionOptions.withCrossFade()
        request.transition(transition).skipMemoryCache(false)
            .thumbnail(0.2f).into(binding.imBackground)
        Glide.with(this).load(intent.getStringExtra("CATE_PATH"))
            .transition(transition).skipMemoryCache(false)
            .thumbnail(0.2f).into(binding.imCategory)

        ViewUtils.setOnClick(binding.imBack) {
            finish()
        }

        ViewUtils.setOnClick(binding.loGenerate, GenerateAdLambda(this, 1))

        ViewUtils.setOnClick(binding.viewBlur, GenerateAdLambda(this, 2))

        ViewUtils.setOnClick(binding.imPickImage, GenerateAdLambda(this, 3))

        // Load ads
        loadAds()

        // As on the collection screen, any failure here only prints the stack trace, and the
        // screen stays usable without the full-screen ad.
        try {
            if (SplashAct.showNativeFullscreen) {
                if (intent.getBooleanExtra("IS_SHOW_NATIVE_FULLSCREEN", false)) {
                    fragmentTransaction = supportFragmentManager.beginTransaction()
                    nativeFragment = NativeFullscreenFragment().apply {
                        nativeAdId = SplashAct.nativeFullscreen
                        container = (this@GenerateAct.binding as GenerateBinding).videoFeedContentFragment
                        hostActivity = this@GenerateAct
                    }
                    fragmentTransaction?.replace(R.id.video_feed_content_fragment, nativeFragment!!)
                    fragmentTransaction?.commit()
                }
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }

        AppHolder.thirdHelper.attach(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity from EventBus's default instance once destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    fun loadAds() {
        val vm = viewModel as GenerateVM
        val countdownMillis = SplashAct.timeReloadBanner
        // Restart the view model's countdown timer
        try {
            vm.timer?.cancel()
            // The timer is stored on the view model so the next loadAds call can cancel it before
            // starting another.
            RefreshTimer(5, countdownMillis, vm).also { vm.timer = it }.start()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }

        if (SplashAct.adsEnabled && ConnectivityChecker.isNetworkAvailable(this) && SplashAct.useNativeCollapsible) {
            val appHelper = App.instance.appHelper
            // A cached native ad is reused; otherwise a fresh load is requested with
            // GenerateAdLambda tag 4 as the callback.
            val nativeAdResponse = if (appHelper != null) {
                appHelper.nativeAd as NativeAd?
            } else {
                null
            }
            if (nativeAdResponse != null) {
                // Clearing first stops repeated loadAds calls from stacking ad views in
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
                    GenerateAdLambda(this, 4)
                )
            }
        } else {
            ViewUtils.gone(binding.loNativeAd)
        }

        // Uses bannerIdGenerate, not bannerId. An empty id sends rlBanner to ViewUtils.gone, and a null
        // sharedHelper makes the call a no-op.
        if (SplashAct.adsEnabled && ConnectivityChecker.isNetworkAvailable(this) && SplashAct.bannerGenerate.isNotEmpty()) {
            AppHolder.sharedHelper?.showBanner(
                this,
                SplashAct.bannerGenerate,
                SplashAct.bannerCollapsible,
                GenerateAdLambda(this, 5)
            )
        } else {
            ViewUtils.gone(binding.rlBanner)
        }
    }

    fun showInterstitialThenRun(run: () -> Any) {
        // Without a network or a stored interstitial, the action runs immediately in the caller's
        // thread.
        if (!ConnectivityChecker.isNetworkAvailable(this) || interstitialAd == null) {
            try {
                run.invoke()
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
            // A run that throws is only logged; no ad is shown after it.
            return
        }
        interstitialAd?.show(this)
        // The action is not invoked here; it is wrapped in a lambda and handed to
        // FullScreenAdCallback with tag 4.
        interstitialAd?.setFullScreenContentCallback(FullScreenAdCallback(this, { run() }, 4))
    }
}
