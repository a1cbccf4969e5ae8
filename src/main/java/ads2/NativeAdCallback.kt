/*
 * Receives native ad results or a refresh signal and puts the matching ad view into an overlay
 * container. Modes 0 and 1 treat the payload as a NativeAd and populate the container. Mode 2,
 * built by the secondary constructor and observed from loadState, instead shows the container and
 * starts a new banner or native load whose result comes back to a mode 1 instance.
 */
package ads2

import android.app.Activity
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.databinding.FullscreenAdBinding
import app.databinding.NativeAdLayoutBinding
import app.prefs.AppHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

class NativeAdCallback(
    private val layout: FrameLayout,
    private val activity: Activity,
    private val manager: AdManager2,
    private val mode: Int
) : (Any?) -> Unit {

    constructor(
        layout: FrameLayout,
        manager: AdManager2,
        activity: Activity
    ) : this(
        layout = layout,
        activity = activity,
        manager = manager,
        mode = 2
    )

    override fun invoke(payload: Any?) {
        // Only mode 2 takes this branch. Its payload must be a Boolean or the cast throws, but the
        // value itself is not used.
        if (mode != 0) {
            if (mode != 1) {
                payload as Boolean
                util.ViewUtils.visible(layout)
                if (SplashAct.showTBanner) {
                    manager.loadBannerAd(
                        context = activity,
                        layout = layout,
                        visibilityCallback = LayoutVisibilityCallback(layout, manager),
                        refreshEvenHandler = LayoutHideAction(layout, manager, 2)
                    )
                } else {
                    manager.loadNativeAds(
                        context = activity,
                        callback = NativeAdCallback(layout, activity, manager, 1),
                        refreshEvenHandler = LayoutHideAction(layout, manager, 3)
                    )
                }
                return
            }
        }

        populateNativeAd(payload as NativeAd?)
    }

    /**
     * SplashAct.size picks the layout: "small" uses the native layout, "medium" the video layout,
     * and any other value the fullscreen layout. The inflated root must be a NativeAdView or the
     * cast throws.
     */
    fun populateNativeAd(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            util.ViewUtils.visible(layout)
            layout.removeAllViews()
            val viewBinding: ViewBinding =
                if (SplashAct.size == "small") {
                NativeAdLayoutBinding.inflateAdsNative(activity.layoutInflater)
            } else {
                if (SplashAct.size == "medium") {
                    NativeAdLayoutBinding.inflateAdNativeVideo(activity.layoutInflater)
                } else {
                    FullscreenAdBinding.inflate(activity.layoutInflater)
                }
            }
            val adManager = AppHolder.secondHelper
            val adView = viewBinding.root as NativeAdView
            adManager.populateNativeAdView(nativeAd, adView)
            layout.addView(viewBinding.root)
            // Clearing the flag lets later attach calls load ads instead of hiding their
            // containers.
            manager.adDismissed = false
            return
        }

        // For a null ad the container is hidden; modes 1 and 2 also clear its children, while mode
        // 0 keeps whatever views it already holds.
        util.ViewUtils.gone(layout)
        if (mode != 0) {
            layout.removeAllViews()
        }
    }
}
