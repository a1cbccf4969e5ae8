/*
 * Shows a star-rating dialog whose Rate click is handled by DispatchLambda id 0. That handler
 * picks between the two callbacks below by star count. The hosting screen sets the callbacks and
 * can fill the text and image through bindContent.
 */
package app.dialog

import app.base.BindingDialogFragment
import app.databinding.DialogRatingBinding
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import com.wa.livewallpaper.wallpaper.R

class RatingDialog : BindingDialogFragment<DialogRatingBinding>() {

    /**
     * Launched on the main dispatcher only when the submitted rating is exactly five stars.
     */
    var onRateCallback: () -> Unit = {}

    /** Invoked when a rating below five stars is submitted. */
    var onCloseCallback: () -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_rating
    }

    override fun setupViews() {
        // "Rate" button
        val btnRate = binding.btnRate
        // Each click rechecks the stars, and zero stars shows a toast without calling either
        // callback.
        util.ViewUtils.setOnClick(btnRate, DispatchLambda(this, 0))
        // Close button
        binding.btnClose.setOnClickListener(CloseClickListener(this, 2))
        // An untouched dialog therefore takes the onRateCallback path when Rate is pressed.
        binding.ratingBar.rating = 5.0f
    }

    /**
     * Sets the title, description and image of the dialog.
     */
    fun bindContent(content: MainAct, iconRes: Int, stringRes: Int, colorRes: Int) {
        binding.textTitle.text = content.getString(iconRes)
        binding.textDescription.text = content.getString(stringRes)
        binding.imageView.setImageResource(colorRes)
    }

    companion object {

        @JvmField
        val REQUEST_NONE = 0

    }

}
