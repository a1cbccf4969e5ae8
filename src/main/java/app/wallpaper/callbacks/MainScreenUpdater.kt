package app.wallpaper.callbacks

import ads2.AdManager
import app.databinding.NativeAdCollapsibleBinding
import app.dialog.SuccessDialog
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import app.databinding.ActivityMainBinding
import kotlin.jvm.internal.Lambda

/**
 * p1 is cast to the type each kind expects; a value of another type throws ClassCastException.
 */
class MainScreenUpdater(val act: MainAct, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val ad = p1 as NativeAd?
                when (ad) {
                    null -> com.bumptech.glide.c.l0((act.binding as ActivityMainBinding).loNativeAd)
                    else -> {
                        // Old views are cleared first so the container holds one ad view at a
                        // time.
                        (act.binding as ActivityMainBinding).loNativeAd.removeAllViews()
                        val nativeAdView = NativeAdCollapsibleBinding.inflate(act.layoutInflater)
                        // The ad is bound into the inflated view before that view is attached.
                        AdManager.instance.populateNativeAdView(
                            ad,
                            nativeAdView.root,
                        )
                        (act.binding as ActivityMainBinding).loNativeAd.addView(nativeAdView.root)
                        com.bumptech.glide.c.K0((act.binding as ActivityMainBinding).loNativeAd)
                    }
                }
            }

            1 -> {
                val shouldShow = p1 as Boolean
                if (!shouldShow) com.bumptech.glide.c.l0((act.binding as ActivityMainBinding).rlBanner) else com.bumptech.glide.c.K0((act.binding as ActivityMainBinding).rlBanner)
            }

            2 -> {
                val i = (p1 as Number).toInt()
                // false jumps straight to page i with no scroll animation.
                (act.binding as ActivityMainBinding).viewPager.setCurrentItem(i, false)
            }

            3 -> {
                act.showNativeAd()
            }

            else -> {
                (act.optionsDialog.value as SuccessDialog).apply {
                    com.bumptech.glide.c.n0(binding.animationView1)
                    com.bumptech.glide.c.K0(binding.animationView2)
                    com.bumptech.glide.c.l0(binding.tvContent)
                    binding.tvMessage.text = getString(R.string.successfully)
                    com.bumptech.glide.c.K0(binding.tvExit)
                }
            }
        }
    }

}
