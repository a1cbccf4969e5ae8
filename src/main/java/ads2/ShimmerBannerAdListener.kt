/*
 * Handles load results for the collapsible banner that BannerAdManager.showBanner builds. Either
 * outcome stops and hides the shimmer. The container is shown on load or hidden on failure, and
 * the callback gets true or false.
 */
package ads2

import android.app.Activity
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

class ShimmerBannerAdListener(
    private val shimmerLayout: ShimmerFrameLayout,
    private val adContainer: FrameLayout,
    private val callback: (Boolean) -> Unit,
    private val adUnitId: String,
    private val adView: AdView,
    private val bannerManager: BannerAdManager,
    private val activity: Activity
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {

        shimmerLayout.stopShimmer()
        util.ViewUtils.gone(adContainer)
        util.ViewUtils.gone(shimmerLayout)
        callback(false)

        Timber.d("AdDebug: loadAdError " + adUnitId + loadAdError.message + loadAdError.domain + loadAdError.code)

    }

    override fun onAdLoaded() {
        shimmerLayout.stopShimmer()
        util.ViewUtils.gone(shimmerLayout)
        util.ViewUtils.visible(adContainer)
        callback(true)
        Timber.d("AdDebug: loadAded "+  adUnitId );
        // Type 1 makes AdRevenueListener fetch FirebaseAnalytics after its Adjust event, not
        // before. Revenue is tracked only for loaded ads.
        adView.setOnPaidEventListener(AdRevenueListener(adView, bannerManager, activity, 1))
    }

}
