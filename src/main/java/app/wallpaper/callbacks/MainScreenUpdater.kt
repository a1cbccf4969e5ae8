/*
 * Applies a value delivered to MainAct onto the main screen, as chosen by kind. The value can be a
 * native ad or its absence, banner visibility, a pager index, a request to show the native ad, or
 * the options dialog's success state. p1 is cast per kind, so a value of the wrong type throws
 * ClassCastException.
 */
package app.wallpaper.callbacks

import ads2.AdManager
import app.databinding.NativeAdCollapsibleBinding
import app.dialog.SuccessDialog
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainAct

class MainScreenUpdater(val act: MainAct, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val ad = p1 as NativeAd?
                when (ad) {
                    null -> util.ViewUtils.gone(act.binding.loNativeAd)
                    else -> {
                        // Old ad views are removed first, so a new delivery replaces the ad
                        // instead of stacking under it.
                        act.binding.loNativeAd.removeAllViews()
                        val nativeAdView = NativeAdCollapsibleBinding.inflate(act.layoutInflater)
                        AdManager.instance.populateNativeAdView(
                            ad,
                            nativeAdView.root,
                        )
                        act.binding.loNativeAd.addView(nativeAdView.root)
                        util.ViewUtils.visible(act.binding.loNativeAd)
                    }
                }
            }

            1 -> {
                val shouldShow = p1 as Boolean
                if (!shouldShow) util.ViewUtils.gone(act.binding.rlBanner) else util.ViewUtils.visible(act.binding.rlBanner)
            }

            2 -> {
                // Any Number is accepted and truncated, so 2.7 selects page 2. Passing false jumps
                // to the page without a smooth scroll.
                val i = (p1 as Number).toInt()
                act.binding.viewPager.setCurrentItem(i, false)
            }

            3 -> {
                act.showNativeAd()
            }

            else -> {
                (act.optionsDialog.value as SuccessDialog).apply {
                    // invisible keeps the first animation's layout space, while gone drops the
                    // content text's space entirely.
                    util.ViewUtils.invisible(binding.animationView1)
                    util.ViewUtils.visible(binding.animationView2)
                    util.ViewUtils.gone(binding.tvContent)
                    binding.tvMessage.text = getString(R.string.successfully)
                    util.ViewUtils.visible(binding.tvExit)
                }
            }
        }
    }

}
