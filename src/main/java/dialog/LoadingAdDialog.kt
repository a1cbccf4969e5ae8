/*
 * A dialog that inflates dialog_ad_loading and sets up no views. Showing and dismissing it are up
 * to its holder.
 */
package dialog

import app.base.BindingDialogFragment
import app.databinding.LoadingDialogBinding
import com.wa.livewallpaper.wallpaper.R

/**
 * Shown while an interstitial loads.
 */
class LoadingAdDialog : BindingDialogFragment<LoadingDialogBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_ad_loading

    override fun setupViews() {
    }
}
