/*
 * Reacts to two callbacks for the preview activity: once consent gathering ends it asks the
 * activity to load ads, and on each paid ad event it reports the revenue to Adjust and logs an
 * ad_impression_2 event to Firebase Analytics. Both paths read or write state held by the
 * activity, such as consentInfo, interstitialAd and analytics.
 */
package preview.handlers

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.ump.FormError
import com.google.firebase.analytics.FirebaseAnalytics
import ads2.ConsentListener
import logging.AppLog
import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import android.os.Bundle

class PreviewAdListener(
    private val activity: PreviewDoubleAct,
) : ConsentListener, OnPaidEventListener {
    override fun onConsentGatheringComplete(formError: FormError?) {
        with(activity) {
            // When the form returns an error, the error is logged and ads are still requested; the
            // canRequestAds check below runs in either case.
            formError?.also {
                AppLog.instance.log("But: ${it.errorCode}: ${it.message}")
                loadAds()
            }
            if (consentInfo?.canRequestAds() == true) {
                loadAds()
            }
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        with(activity) {
            var loadedAdapterResponseInfo: AdapterResponseInfo? = null
            // The network name comes from the activity's current interstitial, so without one, or
            // without its response info, Adjust receives a null network.
            if (interstitialAd != null && interstitialAd?.responseInfo != null) {
                loadedAdapterResponseInfo =
                    interstitialAd?.responseInfo?.loadedAdapterResponseInfo
            }

            AdjustAdRevenue("admob_sdk").apply {
                // Micros become whole currency units, e.g. 1,500,000 micros is reported as 1.5 in
                // the event's own currency code.
                setRevenue(adValue.valueMicros / 1_000_000.0, adValue.currencyCode)
                adRevenueNetwork = loadedAdapterResponseInfo?.adSourceName
            }.also(Adjust::trackAdRevenue)

            // The Firebase instance is fetched and stored on the activity on every paid event,
            // before the event is logged.
            analytics = FirebaseAnalytics.getInstance(applicationContext)

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.AD_PLATFORM, "admob mediation")
            bundle.putString(FirebaseAnalytics.Param.AD_SOURCE, "AdMob")
            bundle.putString(FirebaseAnalytics.Param.AD_FORMAT, "Interstitial")
            // Unlike the revenue sent to Adjust, this value is scaled by SplashAct.expend.
            bundle.putDouble(
                FirebaseAnalytics.Param.VALUE,
                (adValue.valueMicros / 1_000_000.0) * SplashAct.expend
            )
            // The currency is written as USD whatever adValue.currencyCode holds, while Adjust
            // gets the event's own code.
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
            analytics?.logEvent("ad_impression_2", bundle)

        }
    }

}
