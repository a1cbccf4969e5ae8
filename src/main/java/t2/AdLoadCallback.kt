/*
 * Takes the result of an ad load and routes it by kind. A null ad is passed through like a loaded
 * one: for the intro slot it hides the container, and for an interstitial it still overwrites the
 * activity's field and still schedules the activity's continuation. So the caller's flow goes on
 * whether or not an ad arrived. Interstitial kinds hand their continuation to
 * DismissLoadingThenRun after a short delay on the main thread.
 */
package t2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.ui.intro.IntroAct
import com.wa.livewallpaper.wallpaper.ui.main2.Main2Act
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
import com.wa.livewallpaper.wallpaper.ui.welcome.WelcomeAct
import app.databinding.FullscreenAdBinding
import app.databinding.ItemIntroBinding
import app.prefs.AppHolder

/**
 * The result depends on kind. Kind 0 fills an intro page's native ad slot, the others store an
 * interstitial on an activity.
 */
class AdLoadCallback(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Unit {

    /**
     * The casts depend on kind. Kind 0 expects a NativeAd, an ItemIntroBinding target and a
     * Context extra. Every other kind expects an InterstitialAd and leaves the target and extra
     * casts to onAdLoaded.
     */
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> inflateNativeAd(
                it as NativeAd?,
                (target as ItemIntroBinding).loNativeAd,
                extra as Context
            )
            else -> onAdLoaded(it as InterstitialAd?)
        }
    }

    private fun inflateNativeAd(ad: NativeAd?, container: FrameLayout, context: Context) {
        if (ad != null) {
            util.ViewUtils.visible(container)
            // A recycled intro holder may already hold an earlier ad view, so the container is
            // cleared before the new one is added.
            container.removeAllViews()
            val adNativeVideoBinding = FullscreenAdBinding.inflate(LayoutInflater.from(context))
            val adView = adNativeVideoBinding.root
            AppHolder.secondHelper.populateNativeAdView(ad, adView)
            container.addView(adView)
        } else {
            // With no ad, the slot is hidden so it takes no space on the page.
            util.ViewUtils.gone(container)
        }
    }

    /**
     * Kinds 1, 2 and 3 select IntroAct, Main2Act and GenerateAct, and any other kind lands in the
     * WelcomeAct branch. In each branch the extra must be a Function0. That function is wrapped
     * with a per-activity code (14 to 17) and posted to run 200 ms later on the main looper.
     */
    fun onAdLoaded(ad: InterstitialAd?) {
        when (kind) {
            1 -> {
                val act = target as IntroAct
                act.interstitialAd = ad
                Handler(Looper.getMainLooper()).postDelayed(
                    DismissLoadingThenRun(14, act, extra as Function0<*>),
                    200L
                )
            }
            2 -> {
                val act = target as Main2Act
                act.interstitialAd = ad
                Handler(Looper.getMainLooper()).postDelayed(
                    DismissLoadingThenRun(15, act, extra as Function0<*>),
                    200L
                )
            }
            3 -> {
                val act = target as GenerateAct
                act.interstitialAd = ad
                Handler(Looper.getMainLooper()).postDelayed(
                    DismissLoadingThenRun(16, act, extra as Function0<*>),
                    200L
                )
            }
            else -> {
                val act = target as WelcomeAct
                act.interstitialAd = ad
                Handler(Looper.getMainLooper()).postDelayed(
                    DismissLoadingThenRun(17, act, extra as Function0<*>),
                    200L
                )
            }
        }
    }
}
