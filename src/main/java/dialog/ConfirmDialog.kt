/*
 * Every button dismisses the dialog before running its callback. cateName and imagePath must be
 * set before the views are set up, because setupViews reads them only once.
 */
package dialog

import app.base.BindingDialogFragment
import app.databinding.WallpaperStyleItemBinding
import com.bumptech.glide.Glide
import com.wa.livewallpaper.wallpaper.R

/** Shows a style's image: choose it (positive), set it as home (negative) or lock screen (neutral). */
class ConfirmDialog : BindingDialogFragment<WallpaperStyleItemBinding>() {
    var cateName = ""
    var imagePath = ""
    /**
     * The defaults do nothing, so a button whose callback was never set just closes the dialog.
     */
    var onPositiveClick: () -> Any = {}
    var onNegativeClick: (Any?) -> Unit = {}
    var onNeutralClick: (Any?) -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_preview

    override fun setupViews() {
        binding.tvTitle.text = cateName
        Glide.with(this).load(imagePath).into(binding.imImage)
        binding.imClose.setOnClickListener { dismiss() }
        binding.tvChooseThisStyle.setOnClickListener { dismiss(); onPositiveClick() }
        binding.tvSetHomeScreen.setOnClickListener { dismiss(); onNegativeClick(imagePath) }
        binding.tvSetLockScreen.setOnClickListener { dismiss(); onNeutralClick(imagePath) }
    }
}
