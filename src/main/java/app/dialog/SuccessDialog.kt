/*
 * Shows the loading-data layout; tapping tvExit dismisses it, then runs task and onCloseCallback
 * in that order.
 */
package app.dialog

import app.base.BindingDialogFragment
import app.databinding.ProgressAdBinding
import com.wa.livewallpaper.wallpaper.R

/** Loading-data dialog; its exit button runs the task and the close callback. */
class SuccessDialog : BindingDialogFragment<ProgressAdBinding>() {
    /**
     * Both default to no-ops, so if neither is set the tap only closes the dialog.
     */
    var task: () -> Any? = {}
    var onCloseCallback: () -> Any? = {}

    override fun getLayoutId(): Int = R.layout.dialog_loading_data

    override fun setupViews() {
        binding.tvExit.setOnClickListener { dismiss(); task(); onCloseCallback() }
    }
}
