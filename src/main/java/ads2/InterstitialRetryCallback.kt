/*
 * Handles the result of one interstitial load, retrying through the loader on failure and handing
 * the ad or null to the caller.
 */
package ads2

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import logging.AppLog

class InterstitialRetryCallback(
    private val loader: InterstitialLoader,
    private val context: Context,
    private val keyAds: String,
    private val callback: (InterstitialAd?) -> Unit
) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        AppLog.log("But: domain: ${adError.domain}, code: ${adError.code},  + message: ${adError.message}")
        val newRetryCount = loader.retryCount + 1
        loader.retryCount = newRetryCount
        // Retry up to 3 times before reporting no ad
        if (newRetryCount <= 3) {
            loader.loadInterstitial(context, keyAds, callback)
        } else {
            // Giving up clears the count, so a later request gets its own retries.
            loader.retryCount = 0
            callback(null)
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        AppLog.log("But: Ad was loaded.")
        callback(interstitialAd)
        // A success also resets the count, so the next request starts with a full retry budget.
        loader.retryCount = 0
        interstitialAd.setOnPaidEventListener(AdEventListener(interstitialAd, 5, loader, context))
    }
}
