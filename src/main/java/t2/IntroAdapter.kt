/*
 * Binds intro pages, where a page whose title is the empty string is an ad slot rather than
 * content. Content pages show their icon and title and hide the ad container. Ad pages show the
 * container and fill it from the native ad cached on AppHolder.app.appHelper. With no cached ad,
 * they ask AppHolder.secondHelper to load one and pass the result to AdLoadCallback kind 0, which
 * fills or hides the same container.
 */
package t2

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.model.IntroUI
import app.databinding.FullscreenAdBinding
import app.databinding.ItemIntroBinding
import app.prefs.AppHolder

class IntroAdapter : BindingListAdapter<IntroUI>(IntroDiffCallback()) {
    override fun getLayoutId(): Int {
        return R.layout.item_intro
    }

    override fun bind(holder: BaseViewHolder, position: Int) {
        val intro = getItem(position)

        val context = holder.itemView.context

        val bindingChange = holder.binding as ItemIntroBinding
        // Only the empty string selects the ad branch. A null title counts as content and shows as
        // empty text.
        if (intro.title != "") {
            util.ViewUtils.visible(bindingChange.loItem)
            util.ViewUtils.gone(bindingChange.loNativeAd)
            bindingChange.ivIntro.setImageResource(intro.icon ?: 0)
            bindingChange.tvTitle.text = intro.title ?: ""
            bindingChange.loItem.requestLayout()
        } else {
            util.ViewUtils.gone(bindingChange.loItem)
            util.ViewUtils.visible(bindingChange.loNativeAd)

            // Admob Native Ads
            val appHelper = AppHolder.app.appHelper
            // If either the helper or its cached ad is missing, a fresh load is started below.
            val nativeAd = appHelper?.nativeAd as NativeAd?

            if (appHelper != null && nativeAd != null) {
                val container = bindingChange.loNativeAd
                // A recycled holder may still hold an earlier ad view, so the container is cleared
                // before the new view is added.
                container.removeAllViews()
                val adNativeVideoBinding = FullscreenAdBinding.inflate(LayoutInflater.from(context))
                val adView = adNativeVideoBinding.root
                AppHolder.secondHelper.populateNativeAdView(nativeAd, adView)
                container.addView(adView)
            } else {
                // The callback keeps this bind's binding and context, and fills or hides this
                // holder's loNativeAd with whatever the load returns.
                AppHolder.secondHelper
                    .loadNativeAd(context, SplashAct.nativeIntroFullscreen, AdLoadCallback(0, bindingChange, context))
            }
        }
    }
}
