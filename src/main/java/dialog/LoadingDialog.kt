/*
 * Inflates dialog_ad_loading, the same layout as LoadingAdDialog, and configures no views.
 */
package dialog

import app.base.BindingDialogFragment
import app.databinding.LoadingDialogBinding
import com.wa.livewallpaper.wallpaper.R

/** Spinner shown while an interstitial loads; its callers dismiss it. */
class LoadingDialog : BindingDialogFragment<LoadingDialogBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_ad_loading

    override fun setupViews() = Unit
}
