/*
 * Handles interstitial load results for four screens, keeping each screen's retry state on its
 * activity. On failure, the two preview screens and the save-theme screen clear their ad, bump a
 * failure counter and post an InterstitialReload after an exponentially growing delay. The splash
 * screen instead retries at once a few times and then falls back to a default delay. On success
 * each screen stores the ad, resets its counter so the next failure again starts from the shortest
 * wait, and attaches its own paid-event listener.
 */
package app.ads

import android.os.Handler
import app.ads2.AdRevenueListener
import logging.AppLog
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import java.util.concurrent.TimeUnit
import preview.handlers.PreviewAdListener
import preview.helpers.AdCallbacks
import splash.ads.SplashSetupListener

/**
 * kind fixes the cast of target: 2 PreviewDoubleAct, 3 PreviewAct, 4 SaveThemeSuccessAct, any
 * other SplashAct.
 */
class InterstitialLoadCallback(val target: Any, val kind: Int) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (kind) {
            2 -> {
                AppLog.instance.log("But: domain: ${adError.domain}, code: ${adError.code},  + message: ${adError.message}")
                val act = target as PreviewDoubleAct
                act.interstitialAd = null
                // scale is a Double counting consecutive failures and feeding Math.pow: the first
                // failure waits 2^1 = 2 s (2000 ms), the third 8000 ms, and from the sixth on the
                // wait stays at 64000 ms.
                act.scale++
                // Retry with exponential backoff, capped at 2^6 seconds
                val baseDelay = act.scale
                val capped = if (6.0 > baseDelay) baseDelay else 6.0
                val delayMs = TimeUnit.SECONDS.toMillis(
                    Math.pow(2.0, capped).toLong()
                )
                // Handler() binds to the calling thread's Looper, so the reload runs on that
                // thread once delayMs has passed.
                Handler().postDelayed(InterstitialReload(act, 13), delayMs)
            }

            3 -> {
                AppLog.instance.log("But: domain: ${adError.domain}, code: ${adError.code},  + message: ${adError.message}")
                val act = target as PreviewAct
                act.interstitialAd = null
                // Same backoff as kind 2, counted in lastScale and posted with 14 instead of 13.
                act.lastScale++
                // Retry with exponential backoff, capped at 2^6 seconds
                val baseDelay = act.lastScale
                val capped = if (6.0 > baseDelay) baseDelay else 6.0
                val delayMs = TimeUnit.SECONDS.toMillis(
                    Math.pow(2.0, capped).toLong()
                )
                Handler().postDelayed(InterstitialReload(act, 14), delayMs)
            }

            4 -> {
                AppLog.instance.log("But: domain: ${adError.domain}, code: ${adError.code},  + message: ${adError.message}")
                val act = target as SaveThemeSuccessAct
                act.interstitialAd = null
                // Same backoff again, counted in adDelay and posted with 15.
                act.adDelay++
                // Retry with exponential backoff, capped at 2^6 seconds
                val baseDelay = act.adDelay
                val capped = if (6.0 > baseDelay) baseDelay else 6.0
                val delayMs = TimeUnit.SECONDS.toMillis(
                    Math.pow(2.0, capped).toLong()
                )
                Handler().postDelayed(InterstitialReload(act, 15), delayMs)
            }

            else -> {
                AppLog.instance.log("But: domain: ${adError.domain}, code: ${adError.code},  + message: ${adError.message}")
                val act = target as SplashAct
                // loadAttempts counts failures since the last success: failures 1 to 3 start a new
                // load at once with no delay, and the fourth gives up, leaving interstitialAd null
                // and giving the view model SplashAct.DEFAULT_DELAY.
                act.loadAttempts++
                if (act.loadAttempts <= 3) {
                    act.loadInterstitialAd()
                } else {
                    act.interstitialAd = null
                    act.viewModel.setDelay(SplashAct.DEFAULT_DELAY)
                }
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when (kind) {
            2 -> {
                AppLog.instance.log("But: Ad was loaded.")
                val act = target as PreviewDoubleAct
                act.interstitialAd = interstitialAd
                // Resetting to 0.0 makes a later failure wait 2 s again instead of continuing from
                // the old count.
                act.scale = 0.0
                interstitialAd.onPaidEventListener = PreviewAdListener(act)
            }

            3 -> {
                AppLog.instance.log("But: Ad was loaded.")
                val act = target as PreviewAct
                act.interstitialAd = interstitialAd
                act.lastScale = 0.0
                interstitialAd.onPaidEventListener = AdCallbacks(act)
            }

            4 -> {
                AppLog.instance.log("But: Ad was loaded.")
                val act = target as SaveThemeSuccessAct
                act.interstitialAd = interstitialAd
                act.adDelay = 0.0
                interstitialAd.onPaidEventListener = AdRevenueListener(act)
            }

            else -> {
                AppLog.instance.log("But: Ad was loaded.")
                val act = target as SplashAct
                act.interstitialAd = interstitialAd
                // A ready ad sets the view model's delay to 0, in contrast to DEFAULT_DELAY when
                // loading gives up; the attempt count restarts so a later failure gets three fresh
                // retries.
                act.viewModel.setDelay(0L)
                act.loadAttempts = 0
                act.interstitialAd?.onPaidEventListener = SplashSetupListener(act)
            }
        }
    }
}
