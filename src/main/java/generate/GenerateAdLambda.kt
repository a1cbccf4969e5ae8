/*
 * Handles GenerateAct callbacks chosen by kind. Kinds 0 to 3 take a clicked View and run a
 * GenerateActionLambda or GenerateDelayLambda through GenerateAct.showAdThenRun. Kind 4 takes a
 * nullable NativeAd and fills or hides loNativeAd. Other kinds take a Boolean: kind 5 toggles
 * rlBanner, and the rest call activity.loadAds. All three methods branch on the same kind, so each
 * instance accepts only one argument type.
 */
package generate

import ads2.AdManager
import android.view.View
import app.databinding.GenerateBinding
import app.databinding.NativeAdCollapsibleBinding
import util.ViewUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
import kotlin.random.Random

class GenerateAdLambda(
    val activity: GenerateAct,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Each branch casts p1. An argument that does not match the kind, such as a Boolean given to
     * kind 2, throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> invoke(p1 as View)
            1 -> invoke(p1 as View)
            2 -> invoke(p1 as View)
            3 -> invoke(p1 as View)
            4 -> {
                val ad = p1 as NativeAd?
                val binding = activity.binding as GenerateBinding
                if (ad != null) {
                    // A fresh collapsible layout is inflated for each ad and filled by
                    // populateNativeAdView. removeAllViews runs first, so the container holds only
                    // this one ad view.
                    binding.loNativeAd.removeAllViews()
                    val adBinding = NativeAdCollapsibleBinding.inflate(activity.layoutInflater)
                    val lazyInstance = AdManager.lazyInstance
                    val adManager = AdManager.instance
                    val root = adBinding.root
                    adManager.populateNativeAdView(ad, root)
                    binding.loNativeAd.addView(root)
                    ViewUtils.visible(binding.loNativeAd)
                } else {
                    // With no ad, the container keeps its current children and only gets the ViewUtils.gone
                    // call.
                    ViewUtils.gone(binding.loNativeAd)
                }
            }
            else -> updateBanner(p1 as Boolean)
        }
    }

    operator fun invoke(view: View) {
        when (kind) {
            // Kind 0 chains to GenerateActionLambda kind 3, which wraps kind 2, the one that
            // finishes the activity.
            0 -> GenerateAct.showAdThenRun(activity, GenerateActionLambda(activity, 3))
            1 -> {
                // The delay (2 to 5 s) is drawn now, before the ad, and carried into
                // GenerateDelayLambda kind 1.
                val delayTime = Random.nextLong(2000, 5000)
                GenerateAct.showAdThenRun(activity, GenerateDelayLambda(activity, delayTime, 1))
            }
            2 -> GenerateAct.showAdThenRun(activity, GenerateActionLambda(activity, 4))
            else -> GenerateAct.showAdThenRun(activity, GenerateActionLambda(activity, 5))
        }
    }

    fun updateBanner(z: Boolean) {
        when (kind) {
            5 -> {
                val banner = activity.binding.rlBanner
                // A false flag hides the banner container and a true one shows it.
                if (!z) ViewUtils.gone(banner) else ViewUtils.visible(banner)
            }
            else -> {
                GenerateAct.DEFAULT_FLAG.let { it }
                activity.loadAds()
            }
        }
    }
}
