/*
 * Loads native ads through the Mobile Ads SDK and binds their assets into a NativeAdView.
 * loadNativeAd clears the retry counter and calls load. load builds an AdLoader whose success
 * handler passes the ad to the callback, and whose failure listener, AdLoadListener, gets this
 * manager, the context, the key and the callback. Callers share the one manager behind instance,
 * so retryCount is a single counter for every load in progress.
 */
package ads2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.wa.livewallpaper.wallpaper.R

/**
 * The native-ad manager. A load that fails is retried by AdLoadListener until retryCount reaches
 * 3; the callback then gets null, so it is called once, with the ad or with null.
 */
class AdManager {

    /**
     * Reset only in loadNativeAd, so two overlapping loads count their retries together.
     */
    var retryCount: Int = 0

    /**
     * Leaves retryCount alone, so a retry that calls load again keeps counting toward the limit;
     * keyAds is the ad unit id given to AdLoader.Builder.
     */
    fun load(context: Context, keyAds: String, callback: (Any?) -> Unit) {
        AdLoader.Builder(context, keyAds)
            .forNativeAd { nativeAd -> callback(nativeAd) }
            .withAdListener(AdLoadListener(this, context, keyAds, callback))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Starts a load with a fresh retry count.
     */
    fun loadNativeAd(context: Context, keyAds: String, callback: (NativeAd?) -> Any?) {
        retryCount = 0
        // The cast accepts both a NativeAd and the null sent after the last retry; the callback's
        // return value is dropped.
        load(context, keyAds) { callback(it as NativeAd?) }
    }

    /**
     * Binds the ad's parts to the ad_* views the layout holds; a layout without one of them
     * leaves that part out. view is an ad layout's root, a NativeAdView.
     */
    fun populateNativeAdView(nativeAd: NativeAd, view: View) {
        val adView = view as NativeAdView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        // findViewById returns null for an id the layout lacks, and the safe calls below then skip
        // that asset.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        (adView.headlineView as TextView?)?.text = nativeAd.headline
        (adView.bodyView as TextView?)?.text = nativeAd.body
        (adView.callToActionView as TextView?)?.text = nativeAd.callToAction
        (adView.iconView as ImageView?)?.setImageDrawable(nativeAd.icon?.drawable)
        (adView.advertiserView as TextView?)?.text = nativeAd.advertiser
        adView.mediaView?.mediaContent = nativeAd.mediaContent
        // Called after every asset view has been assigned and filled, so the view is registered
        // for this ad in full.
        adView.setNativeAd(nativeAd)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads of instance still
         * create only one AdManager.
         */
        val lazyInstance = lazy { AdManager() }

        val instance: AdManager
            get() = lazyInstance.value
    }
}
