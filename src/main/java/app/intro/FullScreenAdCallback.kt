/*
 * Reacts to the three events the ads SDK reports for a full-screen interstitial, and routes each
 * one by kind to the owning activity. On every path it sets the owner's interstitialAd to null, so
 * a later check on that field finds no ad. Only on dismissal does it write the current time to
 * AppHolder.timeLastShowInterAds. onDone is the caller's continuation: it runs when the ad shows
 * and when it fails to show, but on dismissal only for kind 0 and the else case. Kinds 5 and 6
 * wrap onDone in runCatching and print any exception instead of letting it leave the SDK callback.
 */
package app.intro

import app.base.ViewModelActivity
import logging.AppLog
import app.prefs.AppHolder
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.wa.livewallpaper.wallpaper.ui.intro.IntroAct
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import com.wa.livewallpaper.wallpaper.ui.main2.Main2Act
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import com.wa.livewallpaper.wallpaper.ui.welcome.WelcomeAct
import java.util.Date

/**
 * kind fixes the owner's type: 0 IntroAct, 1 MainAct, 2 Main2Act, 3 GaltaRaAct, 4 GenerateAct,
 * 5 PreviewDoubleAct, 6 PreviewAct, 7 SplashAct, any other WelcomeAct. Any other owner throws
 * ClassCastException.
 */
class FullScreenAdCallback(
    private val owner: ViewModelActivity<*, *>,
    private val onDone: () -> Unit,
    private val kind: Int
) : FullScreenContentCallback() {

    /**
     * Dismissal is the only event that updates timeLastShowInterAds; Date().time gives epoch
     * milliseconds.
     */
    override fun onAdDismissedFullScreenContent() {
        when (kind) {
            // Kind 0 calls onDone here as well as in onAdShowedFullScreenContent, so an
            // IntroAdFlow(act, 0) continuation reaches act.finish() on both events.
            0 -> { (owner as IntroAct).interstitialAd = null; AppHolder.timeLastShowInterAds = Date().time
                onDone() }
            // Kinds 1 to 4 only reset state here, because their continuation already ran when the
            // ad showed.
            1 -> { (owner as MainAct).interstitialAd = null; AppHolder.timeLastShowInterAds = Date().time }
            2 -> { (owner as Main2Act).interstitialAd = null; AppHolder.timeLastShowInterAds = Date().time }
            3 -> { (owner as GaltaRaAct).interstitialAd = null; AppHolder.timeLastShowInterAds = Date().time }
            4 -> { (owner as GenerateAct).interstitialAd = null; AppHolder.timeLastShowInterAds = Date().time }
            5 -> {
                AppLog.log("But: Ad was dismissed. ")
                (owner as PreviewDoubleAct).interstitialAd = null
                AppHolder.timeLastShowInterAds = Date().time
            }
            6 -> {
                AppLog.log("But: Ad was dismissed. ")
                (owner as PreviewAct).interstitialAd = null
                AppHolder.timeLastShowInterAds = Date().time
            }
            7 -> {
                AppLog.log("But: Ad was dismissed. ")
                (owner as SplashAct).interstitialAd = null
                AppHolder.timeLastShowInterAds = Date().time
            }
            else -> { (owner as WelcomeAct).interstitialAd = null; AppHolder.timeLastShowInterAds = Date().time
                onDone() }
        }
    }

    /**
     * A failed show leaves timeLastShowInterAds unchanged, so it still holds the time of the
     * previous dismissed ad.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when (kind) {
            0 -> { (owner as IntroAct).interstitialAd = null; onDone() }
            1 -> { (owner as MainAct).interstitialAd = null; onDone() }
            2 -> { (owner as Main2Act).interstitialAd = null; onDone() }
            3 -> { (owner as GaltaRaAct).interstitialAd = null; onDone() }
            4 -> { (owner as GenerateAct).interstitialAd = null; onDone() }
            5 -> {
                (owner as PreviewDoubleAct).interstitialAd = null
                // runCatching keeps an exception thrown by onDone inside this callback, so the log
                // line after it still runs.
                runCatching { onDone() }.exceptionOrNull()?.printStackTrace()
                AppLog.log("Ad failed to show.")
            }
            6 -> {
                (owner as PreviewAct).interstitialAd = null
                runCatching { onDone() }.exceptionOrNull()?.printStackTrace()
                AppLog.log("Ad failed to show.")
            }
            7 -> {
                (owner as SplashAct).interstitialAd = null; onDone()
                AppLog.log("Ad failed to show : " + adError.message)
            }
            else -> { (owner as WelcomeAct).interstitialAd = null; onDone() }
        }
    }

    /**
     * Every kind calls onDone as soon as the ad covers the screen, before the user dismisses it.
     */
    override fun onAdShowedFullScreenContent() {
        when (kind) {
            0 -> onDone(); 1 -> onDone(); 2 -> onDone(); 3 -> onDone(); 4 -> onDone()
            5 -> { runCatching { onDone() }.exceptionOrNull()?.printStackTrace(); AppLog.log("But: Ad showed fullscreen content. ") }
            6 -> { runCatching { onDone() }.exceptionOrNull()?.printStackTrace(); AppLog.log("But: Ad showed fullscreen content. ") }
            7 -> { onDone(); AppLog.log("But: Ad showed fullscreen content. ") }
            else -> onDone()
        }
    }
}
