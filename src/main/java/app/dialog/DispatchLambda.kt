/*
 * Routes one callback object to several screens. A caller builds it with a screen or dialog as
 * target plus an id, and the single-argument invoke casts its argument by that id. Ids 0 and 8 go
 * to the View handler, 1 and 2 to the list handler, and 3 to 5 to the paging handler. Id 6 toggles
 * a preview banner and id 7 fills or hides a native ad. RatingDialog wires id 0 as its Rate-button
 * click.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.category.CategoryFragment
import app.databinding.NativeAdLayoutBinding
import ads2.AdManager
import app.databinding.FeedBaseBinding
import app.model.CategoryUI
import app.model.DownloadUI
import timber.log.Timber
import app.special.SpecialFragment
import trending.TrendingFragment
import trending.submitTrendingData
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.download.DownloadAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared single-argument function object; [switchId] selects which callback body runs against [target].
 */
class DispatchLambda(val target: Any?, val switchId: Int) : (Any?) -> Any? {

    /**
     * The submit runs in a coroutine on the main dispatcher inside the fragment's lifecycleScope,
     * so it is cancelled along with that scope.
     */
    fun submitPagingData(data: PagingData<Any>) {
        when (switchId) {
            4 -> {
                val fragment = target as SpecialFragment
                fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.submitSpecialData(data) }
            }
            else -> {
                // Reached for id 5, and for any id other than 4 that calls this directly.
                val fragment = target as TrendingFragment
                fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.submitTrendingData(data) }
            }
        }
    }

    /**
     * Id 0 reads the dialog's stars. Zero shows a feedback toast and leaves the dialog open.
     * Exactly 5.0 shows the image and launches onRateCallback. Any other value, such as 3.0, shows
     * the image and then runs onCloseCallback. Other ids, such as 8, hide target as a
     * NativeAdView.
     */
    fun invoke(view: View) {
        when (switchId) {
            0 -> {
                val dialog = target as RatingDialog
                val rating = dialog.binding.ratingBar.rating
                if (rating == 0.0f) {
                    val message = dialog.getString(R.string.please_feedback)
                    dialog.showToast(message)
                } else {
                    dialog.binding.imageView.visibility = View.VISIBLE
                    if (dialog.binding.ratingBar.rating == 5.0f) {
                        dialog.lifecycleScope.launch(Dispatchers.Main) { dialog.onRateCallback() }
                    } else {
                        dialog.onCloseCallback.invoke()
                    }
                }
            }
            else -> util.ViewUtils.gone(target as NativeAdView)
        }
    }

    /**
     * Id 1 fills the DownloadAct list and swaps it with an empty-state group of image, title and
     * button. Other ids, reached here for 2, only submit to CategoryFragment's adapter.
     */
    fun invoke(list: List<Any?>) {
        when (switchId) {
            1 -> {
                val activity = target as DownloadAct
                activity.adapter.submitList(list as List<DownloadUI>)
                val binding = activity.binding as FeedBaseBinding
                if (list.isEmpty()) {
                    util.ViewUtils.gone(binding.recyclerView)
                    util.ViewUtils.visible(binding.imageSecond)
                    util.ViewUtils.visible(binding.textTitle)
                    util.ViewUtils.visible(binding.buttonAction)
                } else {
                    util.ViewUtils.visible(binding.recyclerView)
                    util.ViewUtils.gone(binding.imageSecond)
                    util.ViewUtils.gone(binding.textTitle)
                    util.ViewUtils.gone(binding.buttonAction)
                }
            }
            else -> (target as CategoryFragment).adapter.submitList(list as List<CategoryUI>)
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Each id casts target and p1 to fixed types, so a mismatched pairing throws
        // ClassCastException. Ids above 8 ignore p1 and return target.
        when (switchId) {
            0 -> {
                invoke(p1 as View)
                return Unit
            }
            1, 2 -> {
                invoke(p1 as List<Any?>)
                return Unit
            }
            // Ids 3 and 5 both end in the TrendingFragment branch; only 4 reaches SpecialFragment.
            3, 4, 5 -> {
                submitPagingData(p1 as PagingData<Any>)
                return Unit
            }
            6 -> {
                val loaded = p1 as Boolean
                Timber.d("Buthh: adLoaded " + loaded)
                val activity = target as PreviewAct
                // The banner goes through ViewUtils.visible only when the ad reports loaded.
                if (!loaded) {
                    util.ViewUtils.gone(activity.binding.rlBanner)
                } else {
                    util.ViewUtils.visible(activity.binding.rlBanner)
                }
                return Unit
            }
            7 -> {
                // A null ad hides rlNative. Otherwise the container is cleared first, so repeated
                // callbacks do not stack ad views.
                val ad = p1 as NativeAd?
                if (ad != null) {
                    val activity = target as SaveThemeSuccessAct
                    activity.binding.adContainer.removeAllViews()
                    // False inflates the video layout and true the small one; either root must be
                    // a NativeAdView for the cast below.
                    val adBinding = if (!SplashAct.isSmallNative) {
                        NativeAdLayoutBinding.inflateAdNativeVideo(activity.layoutInflater)
                    } else {
                        NativeAdLayoutBinding.inflateAdsNative(activity.layoutInflater)
                    }
                    val adManager = AdManager.instance
                    val adView = adBinding.root as NativeAdView
                    adManager.populateNativeAdView(ad, adView)
                    activity.binding.adContainer.addView(adBinding.root)
                } else {
                    util.ViewUtils.gone((target as SaveThemeSuccessAct).binding.rlNative)
                }
                return Unit
            }
            // This uses the same View handler as id 0 but lands in its else branch.
            8 -> {
                invoke(p1 as View)
                return Unit
            }
            else -> return target
        }
    }
}
