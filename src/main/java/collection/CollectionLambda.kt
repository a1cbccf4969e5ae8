/*
 * Reacts to CollectionAct's ad events by kind, reading the activity's binding as CollectionBinding
 * on each call. A null native ad hides the native slot. A loaded ad replaces whatever the slot
 * held with a freshly inflated and populated collapsible ad view, and then the slot is shown.
 */
package collection

import app.databinding.NativeAdCollapsibleBinding
import app.prefs.AppHolder
import util.ViewUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.ui.main2.collection.CollectionAct
import app.databinding.CollectionBinding

/**
 * CollectionAct's ad callbacks: kind 1 takes the loaded native ad (or null), kind 2 the banner's
 * loaded flag, any other kind (the refresh timer) reloads the ads.
 */
class CollectionLambda(private val activity: CollectionAct, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val binding = activity.binding as CollectionBinding
        when (kind) {
            1 -> {
                val ad = arg as NativeAd?
                if (ad == null) { ViewUtils.gone(binding.loNativeAd); return }
                // The slot is cleared first, so a refresh never stacks a second ad view.
                binding.loNativeAd.removeAllViews()
                val adView = NativeAdCollapsibleBinding.inflate(activity.layoutInflater).root
                AppHolder.secondHelper.populateNativeAdView(ad, adView)
                binding.loNativeAd.addView(adView)
                ViewUtils.visible(binding.loNativeAd)
            }
            2 -> if (arg as Boolean) ViewUtils.visible(binding.rlBanner) else ViewUtils.gone(binding.rlBanner)
            else -> activity.loadAds()
        }
    }
}
