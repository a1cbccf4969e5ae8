/*
 * Previews two images whose paths arrive as the TYPE_PATH_DOUBLE_1 and TYPE_PATH_DOUBLE_2 extras.
 * setupViews reads the paths, asks for ad consent, loads an interstitial when ads may be
 * requested, shows both images and wires the two click targets. Leaving goes through showAdThen,
 * which shows the interstitial only when one is loaded, the device is online and enough time has
 * passed since the last one. setHomeWallpaper and setLockScreen write the decoded files to the
 * home and lock wallpapers. setLockScreen then passes both paths to SaveThemeSuccessAct and closes
 * this screen.
 */
package com.wa.livewallpaper.wallpaper.ui.preview.double_

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.animation.AnimationUtils
import android.widget.Toast
import ads2.ConsentManager
import app.ads.InterstitialLoadCallback
import app.base.ViewModelActivity
import app.databinding.WallpaperApplyBinding
import app.dialog.SetWallpaperDialog
import app.intro.FullScreenAdCallback
import app.prefs.AppHolder
import app.ui.adapter.ViewAnimationListener
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import di.InitCompleteListener
import network.ConnectivityChecker
import preview.handlers.PreviewAdListener
import preview.handlers.PreviewClickListener

/** Previews a pair of images and applies them: home = the second, lock = the first. */
class PreviewDoubleAct : ViewModelActivity<PreviewDoubleVM, WallpaperApplyBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_preview_double

    override fun getViewModelClass(): Class<PreviewDoubleVM> = PreviewDoubleVM::class.java

    var interstitialAd: InterstitialAd? = null
    var consentInfo: ConsentManager? = null
    var analytics: FirebaseAnalytics? = null
    var scale = defaultValue.toDouble()
    /**
     * The dialog is built on first access, so a screen that never uses it never creates it.
     */
    val loadingDialog by lazy { SetWallpaperDialog() }
    var pathOne = ""
    var pathTwo = ""

    override fun setupObservers() = Unit

    override fun setupViews() {
        pathOne = intent.getStringExtra("TYPE_PATH_DOUBLE_1") ?: ""
        pathTwo = intent.getStringExtra("TYPE_PATH_DOUBLE_2") ?: ""
        consentInfo = ConsentManager.getInstance(this)
        consentInfo?.requestConsent(this, PreviewAdListener(this))
        // The check reads the consent state as it stands right after the request. A null
        // consentInfo counts as false, so no ads load.
        if (consentInfo?.canRequestAds() == true) loadAds()
        Glide.with(this).load(pathOne).into(binding.firstImage)
        Glide.with(this).load(pathTwo).into(binding.secondImage)
        AnimationUtils.loadAnimation(this, R.anim.slide_up).also { anim ->
            anim.setAnimationListener(ViewAnimationListener(this, 1))
            binding.firstImage.startAnimation(anim)
        }
        // Both controls share one listener type and are told apart only by the second argument: 0
        // for thirdImage, 1 for rippleText.
        binding.thirdImage.setOnClickListener(PreviewClickListener(this, 0))
        binding.rippleText.setOnClickListener(PreviewClickListener(this, 1))
        AppHolder.thirdHelper.attach(this, this)
    }

    override fun onBackPressed() {
        showAdThen { finish() }
    }

    fun loadAds() {
        MobileAds.initialize(this, InitCompleteListener(1))
        loadInterstitialAd()
    }

    fun loadInterstitialAd() {
        // With ads off, no connection, or an empty interPreview unit id, the field is cleared.
        // showAdThen then runs its action at once.
        if (!SplashAct.adsEnabled || !ConnectivityChecker.isConnected(this) || SplashAct.interPreview.isEmpty()) {
            interstitialAd = null
            return
        }
        // The result arrives later through InterstitialLoadCallback. This call assigns nothing to
        // interstitialAd itself.
        InterstitialAd.load(this, SplashAct.interPreview, AdRequest.Builder().build(), InterstitialLoadCallback(this, 2))
    }

    /** Runs the action after a loaded interstitial (on dismiss or failure), or at once with none. */
    fun showAdThen(action: () -> Unit) {
        // The gap is measured in milliseconds. With timeShowNewInter at 30000 and the last ad
        // shown 20000 ms ago, 20000 <= 30000, so the action runs without an ad. At 30001 ms the ad
        // is shown instead.
        if (!ConnectivityChecker.isConnected(this) || interstitialAd == null ||
            System.currentTimeMillis() - AppHolder.timeLastShowInterAds <= SplashAct.timeShowNewInter
        ) {
            action()
            return
        }
        // The callback is attached before show so that it already holds the action when the ad is
        // displayed.
        interstitialAd?.fullScreenContentCallback = FullScreenAdCallback(this, action, 5)
        interstitialAd?.show(this)
    }

    fun setHomeWallpaper(path: String) {
        // Only the home screen is written (FLAG_SYSTEM). The null crop hint uses the whole bitmap,
        // and true allows the wallpaper to be backed up.
        WallpaperManager.getInstance(this)
            .setBitmap(BitmapFactory.decodeFile(path), null, true, WallpaperManager.FLAG_SYSTEM)
    }

    /** Sets the lock screen, the last of the pair, then opens the success screen in its double mode. */
    fun setLockScreen(path: String) {
        WallpaperManager.getInstance(this)
            .setBitmap(BitmapFactory.decodeFile(path), null, true, WallpaperManager.FLAG_LOCK)
        Toast.makeText(this, getString(R.string.both_set_successfully), Toast.LENGTH_SHORT).show()
        // isAdded keeps dismiss from acting on a dialog that was never shown.
        if (loadingDialog.isAdded) loadingDialog.dismiss()
        // Type 4 and both paths go to the success screen. finish follows, so pressing back there
        // does not return to this preview.
        startActivity(
            Intent(this, SaveThemeSuccessAct::class.java)
                .putExtra("TYPE_WALLPAPER", 4)
                .putExtra("TYPE_PATH_DOUBLE_1", pathOne)
                .putExtra("TYPE_PATH_DOUBLE_2", pathTwo)
        )
        finish()
    }

    companion object {
        /**
         * Starting value of scale, which becomes 0.0.
         */
        const val defaultValue = 0
    }
}
