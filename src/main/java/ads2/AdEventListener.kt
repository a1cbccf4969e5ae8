/*
 * Routes Mobile Ads SDK callbacks through one object, chosen by kind. A loaded native ad goes
 * straight to the target callback. A paid event is converted from micros, reported to Adjust as ad
 * revenue, and logged to Firebase Analytics. kind decides how target and owner are cast in every
 * callback, so a listener whose kind does not match its target throws ClassCastException on its
 * first event. A paid event also stores the Analytics instance on the owner.
 */
package ads2

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

/**
 * kind 8: the overlay's native-ad listener, handing the ad to target, a (Any?) -> Unit. kind 5
 * (target an InterstitialAd, owner an InterstitialLoader) and kind 10 (target the overlay's
 * AdView, owner an AdManager2): paid events, reported to Adjust and to Firebase Analytics.
 */
class AdEventListener(private val target: Any, private val kind: Int, private val owner: Any, private val context: Context) :
    NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {

    /**
     * onNativeAdLoaded assumes target is the (Any?) -> Unit callback that a kind 8 listener holds;
     * the cast is unchecked because target is typed Any.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (target as (Any?) -> Unit)(nativeAd)
    }

    override fun onPaidEvent(adValue: AdValue) {
        // Every kind other than 5 reads an AdView, so kind 10 and any other value take the banner
        // path.
        val responseInfo = if (kind == 5) (target as InterstitialAd).responseInfo else (target as AdView).responseInfo
        val adRevenue = AdjustAdRevenue("admob_sdk")
        // Micros to units, for example 1,500,000 micros becomes 1.5.
        val revenue = adValue.valueMicros / 1000000.0
        adRevenue.setRevenue(revenue, adValue.currencyCode)
        // responseInfo is nullable, so when it or its adapter info is missing, null is passed on
        // as the network name.
        adRevenue.setAdRevenueNetwork(responseInfo?.loadedAdapterResponseInfo?.adSourceName)
        Adjust.trackAdRevenue(adRevenue)
        val analytics = FirebaseAnalytics.getInstance(context)
        if (kind == 5) (owner as InterstitialLoader).analytics = analytics else (owner as AdManager2).analytics = analytics
        val bundle = Bundle()
        bundle.putString("ad_platform", "admob mediation")
        bundle.putString("ad_source", "AdMob")
        // The same rule as above: only kind 5 is labelled Interstitial.
        bundle.putString("ad_format", if (kind == 5) "Interstitial" else "Banner")
        // Scaled by expend and labelled USD, like the splash's own report.
        bundle.putDouble("value", revenue * SplashAct.expend)
        bundle.putString("currency", "USD")
        // The custom name keeps this event apart from Analytics' built-in ad_impression event.
        analytics.logEvent("ad_impression_2", bundle)
    }
}
