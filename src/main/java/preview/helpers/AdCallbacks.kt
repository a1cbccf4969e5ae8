/*
 * Connects consent and paid-ad callbacks to the PreviewAct it was built with. When consent
 * gathering finishes, it calls the activity's initAds if there was a form error, or if
 * consentInformation allows ad requests. Each paid event is converted from micros to a decimal
 * amount. It is sent to Adjust as revenue tagged with the network of the activity's current
 * interstitialAd, and to Firebase Analytics as an ad_impression_2 event.
 */
package preview.helpers

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.ump.FormError
import com.google.firebase.analytics.FirebaseAnalytics
import ads2.ConsentListener
import logging.AppLog
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

/** Gom ConsentListener + OnPaidEventListener (Adjust revenue tracking). */
internal class AdCallbacks(private val activity: PreviewAct) :
        ConsentListener, OnPaidEventListener {

    override fun onConsentGatheringComplete(consentError: FormError?) {
        if (consentError != null) {
            AppLog.log("But: ${consentError.errorCode}: ${consentError.message}")
            activity.initAds()
        }
        val consentInformation = activity.consentInformation
        // A null consentInformation makes the comparison false, so this branch is skipped.
        if (consentInformation?.canRequestAds() == true) {
            activity.initAds()
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        val loadedAdapterResponseInfo = activity.interstitialAd?.responseInfo?.loadedAdapterResponseInfo
        val revenueName = "admob_sdk"
        // For example, 1,500,000 micros becomes 1.5 in the ad's currency.
        val decimalRevenue = adValue.valueMicros.toDouble() / 1_000_000
        val adRevenue = AdjustAdRevenue(revenueName).apply {
            setRevenue(decimalRevenue, adValue.currencyCode)
            setAdRevenueNetwork(loadedAdapterResponseInfo?.adSourceName)
        }
        Adjust.trackAdRevenue(adRevenue)

        activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity.applicationContext)

        val bundle = Bundle()
        bundle.putString("ad_platform", "admob mediation")
        bundle.putString("ad_source", "AdMob")
        bundle.putString("ad_format", "Interstitial")
        // Firebase gets the revenue scaled by SplashAct.expend, and the currency is
        // always labelled USD.
        bundle.putDouble("value",
            decimalRevenue * SplashAct.expend)
        bundle.putString("currency", "USD")

        activity.firebaseAnalytics?.logEvent("ad_impression_2", bundle)
    }
}
