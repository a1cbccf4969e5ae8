/*
 * Acts as a single callback whose behaviour kind picks, serving the intro screen IntroAct. Kinds 0
 * and 1 take a clicked View: 0 jumps the pager to the last page, and 1 moves forward one page or,
 * past the last one, leaves the intro through an interstitial (IntroAdFlow kind 1) or goes
 * straight to Main2Act. Kind 2 takes a nullable NativeAd and fills or hides the native slot. Any
 * other kind takes the list of intro pages and passes it to the adapter.
 */
package app.intro

import android.content.Intent
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.wa.livewallpaper.wallpaper.ui.intro.IntroAct
import com.wa.livewallpaper.wallpaper.ui.main2.Main2Act
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.databinding.NativeAdLayoutBinding
import app.model.IntroUI
import app.prefs.AppHolder

class IntroActionHandler(
    private val act: IntroAct,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {
            // The cast to View selects the View overload below, which checks kind again.
            0 -> invoke(o as View)
            1 -> invoke(o as View)
            2 -> {
                (o as NativeAd?)?.let { ad ->
                    act.binding.frNative.removeAllViews()
                    // SplashAct.isSmallNative chooses the compact native layout over the video
                    // layout.
                    val adBinding = if (SplashAct.isSmallNative) {
                        NativeAdLayoutBinding.inflateAdsNative(act.layoutInflater)
                    } else {
                        NativeAdLayoutBinding.inflateAdNativeVideo(act.layoutInflater)
                    }
                    AppHolder.secondHelper.populateNativeAdView(ad, adBinding.root as NativeAdView)
                    act.binding.frNative.addView(adBinding.root)
                } ?: util.ViewUtils.gone(act.binding.rlNative)
            }
            else -> {
                val items = o as List<IntroUI>
                act.tabs.addAll(items)
                // A placeholder IntroUI goes in at index 2, which IntroPageListener treats as the
                // ad page; this needs at least two loaded items, or add throws
                // IndexOutOfBoundsException.
                if (SplashAct.useNavIntroFullscreen) act.tabs.add(2, IntroUI("", 0))
                act.adapter.value.submitList(act.tabs)
            }
        }
    }

    fun invoke(view: View) {
        when (kind) {
            0 -> { act.binding.viewPager.setCurrentItem(act.tabs.size - 1) }
            else -> runCatching {
                val nextItem = act.binding.viewPager.currentItem + 1
                if (nextItem < act.tabs.size) {
                    act.binding.viewPager.setCurrentItem(nextItem)
                } else if (nextItem == act.tabs.size) {
                    if (SplashAct.showInterIntro) {
                        act.showInterstitialThen(IntroAdFlow(act, 1))
                    } else {
                        act.startActivity(Intent(act, Main2Act::class.java).also {
                            it.putExtra("IS_SHOW_NATIVE_FULLSCREEN", false)
                        })
                        act.finish()
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }
}
