package app.ads2

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import app.prefs.AppHolder
import logging.AppLog
import java.util.Date

/**
 * Interstitial callback for SaveThemeSuccessAct. The modes differ only in whether a dismissal
 * records the show time.
 */
internal class FullScreenAdCallback(
    private val activity: SaveThemeSuccessAct,
    private val onComplete: () -> Unit,
    private val mode:Int,
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when(mode) {
            0 -> {
                // Code to be invoked when the ad dismissed fullscreen content.
                AppLog.Companion.log("But: Ad was dismissed. ")
                // Clearing the reference prevents the same interstitial from being shown again.
                activity.interstitialAd = null
                // Only mode 0 stores the last interstitial time, in epoch milliseconds.
                AppHolder.timeLastShowInterAds = Date().time
            }
            else -> {
                // Code to be invoked when the ad dismissed fullscreen content.
                AppLog.Companion.log("But: Ad was dismissed. ")
                activity.interstitialAd = null
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        when(mode) {
            0 -> {
                // Code to be invoked when the ad failed to show fullscreen content.
                activity.interstitialAd = null
                // onComplete runs on a failed show and on a successful show, never on dismissal.
                // Its errors are printed, not rethrown.
                try {
                    onComplete()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AppLog.Companion.log("Ad failed to show.")
            }

            else -> {
                // Code to be invoked when the ad failed to show fullscreen content.
                activity.interstitialAd = null
                try {
                    onComplete()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AppLog.Companion.log("Ad failed to show.")
            }
        }
    }

    override fun onAdShowedFullScreenContent() {
        when(mode) {
            0 -> {
                // Code to be invoked when an ad shows fullscreen content.
                try {
                    // The continuation starts as soon as the ad appears, while it is still on
                    // screen.
                    onComplete()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AppLog.Companion.log("But: Ad showed fullscreen content. ")
            }

            else -> {
                // Code to be invoked when an ad shows fullscreen content.
                try {
                    onComplete()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                AppLog.Companion.log("But: Ad showed fullscreen content. ")
            }
        }
    }
}
