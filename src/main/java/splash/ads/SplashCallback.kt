/*
 * Turns the splash's ad results into layout changes. For kind 1 the result is a native ad. A null
 * result hides relativeLayout. Otherwise a small or a video native layout is inflated, chosen by
 * SplashAct.isSmallNative, filled through AppHolder.secondHelper and placed in relativeLayout as
 * its only child. Any other kind is treated as the banner's result.
 */
package splash.ads

import app.databinding.NativeAdLayoutBinding
import app.prefs.AppHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

/**
 * Kind 1: the splash native (NativeAd or null) fills relativeLayout or hides it. Kind 0: the
 * splash banner's result (Boolean); frameLayout2 is hidden when no banner loaded.
 */
class SplashCallback(private val activity: SplashAct, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        val binding = activity.binding
        when (kind) {
            1 -> {
                // A null result passes this cast; a non-null result that is not a NativeAd throws
                // ClassCastException.
                val nativeAd = result as NativeAd?
                if (nativeAd == null) {
                    util.ViewUtils.gone(binding.relativeLayout)
                    return
                }
                val adBinding = if (SplashAct.isSmallNative) NativeAdLayoutBinding.inflateAdsNative(activity.layoutInflater)
                else NativeAdLayoutBinding.inflateAdNativeVideo(activity.layoutInflater)
                AppHolder.secondHelper.populateNativeAdView(nativeAd, adBinding.root as NativeAdView)
                // Clearing first means a second result replaces the earlier ad instead of sitting
                // beside it.
                binding.relativeLayout.removeAllViews()
                binding.relativeLayout.addView(adBinding.root)
                // The container is shown only after the ad view is in place.
                util.ViewUtils.visible(binding.relativeLayout)
            }
            else -> if (result != true) util.ViewUtils.gone(binding.frameLayout2)
        }
    }
}
