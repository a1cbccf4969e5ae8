/*
 * Handles clicks on the preview screen, with the action fixed by the type given at construction,
 * so one class serves several buttons. Types 0, 1, 5 and 6, and any other value, show an
 * interstitial through showInterstitialThen and pass PreviewActionHandler codes 0, 1, 2, 3 and 4.
 * Type 3 slides the panel up, type 4 hides it, and type 2 only shows a toast. Except for type 2,
 * errors inside each branch are printed and swallowed.
 */
package preview.helpers

import android.view.View
import android.view.animation.TranslateAnimation
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import network.ConnectivityChecker

/** Xu ly cac click tren man preview; hanh dong duoc chon theo type. */
internal class PreviewActionListener(
    private val activity: PreviewAct,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> runCatching {
                activity.showInterstitialThen(PreviewActionHandler(activity, 0))
            }.onFailure { it.printStackTrace() }
            1 -> runCatching {
                activity.progressDialog.show(activity.supportFragmentManager, null)
                activity.showInterstitialThen(PreviewActionHandler(activity, 1))
            }.onFailure { it.printStackTrace() }
            2 -> activity.showToast(activity.getString(R.string.coming_soon))
            3 -> runCatching {
                val slideUp = activity.binding.slideUp
                // Only a GONE panel is animated. It starts one panel height below its resting
                // place and moves to 0 over 300 ms, so a 400 px panel travels from +400 to 0.
                if (slideUp.visibility == View.GONE) {
                    // Truot panel tu day man hinh len
                    val animation = TranslateAnimation(0f, 0f, slideUp.height.toFloat(), 0f)
                    animation.duration = 300L
                    slideUp.startAnimation(animation)
                    slideUp.visibility = View.VISIBLE
                    util.ViewUtils.visible(activity.binding.rootView)
                }
            }.onFailure { it.printStackTrace() }
            4 -> runCatching {
                hideSlideUp()
            }.onFailure { it.printStackTrace() }
            5 -> runCatching {
                hideSlideUp()
                // The isAdded check keeps the DialogFragment from being shown again while it is
                // already attached.
                if (!activity.progressDialog.isAdded) {
                    activity.progressDialog.show(activity.supportFragmentManager, null)
                }
                activity.showInterstitialThen(PreviewActionHandler(activity, 2))
            }.onFailure { it.printStackTrace() }
            6 -> runCatching {
                hideSlideUp()
                if (!activity.progressDialog.isAdded) {
                    activity.progressDialog.show(activity.supportFragmentManager, null)
                }
                activity.showInterstitialThen(PreviewActionHandler(activity, 3))
            }.onFailure { it.printStackTrace() }
            else -> runCatching {
                hideSlideUp()
                if (!activity.progressDialog.isAdded) {
                    activity.progressDialog.show(activity.supportFragmentManager, null)
                }
                activity.showInterstitialThen(PreviewActionHandler(activity, 4))
            }.onFailure { it.printStackTrace() }
        }
    }

    /** An panel slideUp neu no dang hien. */
    private fun hideSlideUp() {
        val slideUp = activity.binding.slideUp
        // On a panel that is already hidden this does nothing, so the callers can call it without
        // checking first.
        if (slideUp.visibility == View.VISIBLE) {
            ConnectivityChecker.slideDown(slideUp)
            util.ViewUtils.gone(activity.binding.rootView)
        }
    }
}
