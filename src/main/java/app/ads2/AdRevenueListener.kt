/*
 * Handles two callbacks for a SaveThemeSuccessAct. When consent gathering completes, it starts ad
 * setup through initAds. On each paid interstitial event, it reports the revenue to Adjust and
 * logs a Firebase Analytics event.
 */
package app.ads2

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.ump.FormError
import com.google.firebase.analytics.FirebaseAnalytics
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import logging.AppLog
import ads2.ConsentListener

internal class AdRevenueListener(private val activity: SaveThemeSuccessAct) : ConsentListener, OnPaidEventListener {
    override fun onConsentGatheringComplete(error: FormError?) {
        if (error != null) {
            AppLog.Companion.log("But: ${error.errorCode}: ${error.message}")
            // On a form error initAds runs here, and it can run again below if canRequestAds also
            // returns true.
            activity.initAds()
        }

        activity.consentManager?.apply {
            if (canRequestAds())
                activity.initAds()
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Adapter details come from the activity's current interstitial; if that is null, the
        // network name stays null.
        val responseInfo = activity.interstitialAd?.responseInfo?.loadedAdapterResponseInfo
        val adRevenue = AdjustAdRevenue("admob_sdk")
        // AdMob reports the value in micro units, so 2,500 micros becomes 0.0025.
        val revenue = adValue.valueMicros / 1000000.0
        adRevenue.setRevenue(revenue, adValue.currencyCode)
        adRevenue.adRevenueNetwork = responseInfo?.adSourceName
        Adjust.trackAdRevenue(adRevenue)
        // The instance is stored on the activity before the event is logged through it.
        activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity.applicationContext)
        val bundle = Bundle()
        bundle.putString("ad_platform", "admob mediation")
        bundle.putString("ad_source", "AdMob")
        bundle.putString("ad_format", "Interstitial")
        // The logged value is scaled by SplashAct.expend and labelled USD, whatever
        // adValue.currencyCode is.
        bundle.putDouble("value", revenue * SplashAct.expend)
        bundle.putString("currency", "USD")
        activity.firebaseAnalytics?.logEvent("ad_impression_2", bundle)
    }
}
