/*
 * Creates adaptive anchored AdMob banners inside an activity's banner container. A shimmer
 * placeholder, sized to the ad's height, stays up until a listener reports load or failure.
 * loadBanner is the shared path for plain banners. showBanner either calls it or builds a
 * collapsible bottom banner with ShimmerBannerAdListener, and showSplashBanner calls it only when
 * the network is available. Results reach the caller through the Boolean callback, and the
 * listeners' revenue handlers set analytics.
 */
package ads2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import network.ConnectivityChecker

class BannerAdManager {
    /**
     * Never assigned here. AdRevenueListener sets it in onPaidEvent before logging, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var analytics: FirebaseAnalytics
    @SuppressLint("MissingPermission")
    fun loadBanner(
        activity: Activity, id: String, adContainer: FrameLayout,
        shimmerLayout: ShimmerFrameLayout, callback: (Boolean) -> Unit
    ) {
        util.ViewUtils.visible(shimmerLayout)
        shimmerLayout.startShimmer()

        try {
            val adView = AdView(activity)
            adView.setAdUnitId(id)
            adContainer.addView(adView)
            val adSize = getAdSize(activity)
            // Converts the ad height from dp to pixels, rounding to the nearest pixel so the
            // placeholder matches the banner. For example, 50 dp at density 2.75 gives 137.5 + 0.5
            // = 138 px.
            shimmerLayout.layoutParams.height =
                (adSize.getHeight() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            adView.setAdSize(adSize)
            adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            adView.setAdListener(
                BannerAdListener(
                    shimmerLayout, adContainer, callback, adView, this, activity))
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showBanner(
        activity: Activity,
        id: String,
        checkDelay: Boolean,
        callback: (Boolean) -> Unit
    ) {
        // Both views must exist in the activity's layout, or the !! asserts throw.
        val adContainer = activity.findViewById<FrameLayout>(R.id.banner_container)!!
        val shimmerLayout =
            activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)!!
        if (!checkDelay) {
            loadBanner(activity, id, adContainer, shimmerLayout, callback)
        } else {
            // Collapsible banner anchored at the bottom
            util.ViewUtils.visible(shimmerLayout)
            shimmerLayout.startShimmer()

            try {
                val adView = AdView(activity)
                adView.setAdUnitId(id)
                adContainer.addView(adView)
                val adSize = getAdSize(activity)
                shimmerLayout.layoutParams.height =
                    (adSize.getHeight() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                adView.setAdSize(adSize)

                val extras = Bundle()
                // This extra asks AdMob to show the banner as collapsible, anchored at the bottom.
                extras.putString("collapsible", "bottom")

                val adRequest =
                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
                adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

                adView.setAdListener(
                    ShimmerBannerAdListener(
                        shimmerLayout, adContainer, callback, id, adView,
                        this, activity
                    )
                )
                adView.loadAd(adRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showSplashBanner(act: SplashAct?, id: String, callback: (Boolean) -> Unit) {
        val adContainer =
            act?.findViewById<FrameLayout>(R.id.banner_container)
        val shimmerLayout =
            act?.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)
        // act must not be null. When offline, no ad view is made, both views are hidden and the
        // callback gets false at once.
        if (!ConnectivityChecker.isNetworkAvailable(act!!)) {
            util.ViewUtils.gone(adContainer!!)
            util.ViewUtils.gone(shimmerLayout!!)
            callback(false)
        } else {
            loadBanner(act, id, adContainer!!, shimmerLayout!!, callback)
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var instance: BannerAdManager? = null
        @JvmStatic
        fun getAdSize(activity: Activity): AdSize {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            val adWidthPixels = outMetrics.widthPixels.toFloat()
            // Ad width in dp, truncated. For example, 1080 px at density 2.625 gives 411.43, so
            // 411.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }
    }
}
