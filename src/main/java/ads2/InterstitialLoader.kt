/*
 * Loads interstitial ads through a retry counter shared by every request from this loader; each
 * load attaches an InterstitialRetryCallback that calls loadInterstitial again after a failure.
 */
package ads2

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

class InterstitialLoader {

    var analytics: FirebaseAnalytics? = null

    /**
     * Shared by overlapping requests, so concurrent loads consume the same retry budget.
     */
    var retryCount: Int = 0

    fun loadInterstitial(context: Context, keyAds: String, adsLoadCallBack: (InterstitialAd?) -> Unit) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, keyAds, adRequest, InterstitialRetryCallback(this, context, keyAds, adsLoadCallBack) )
    }

    companion object {
        val lazyAdProvider = lazy { InterstitialLoader() }
    }
}
