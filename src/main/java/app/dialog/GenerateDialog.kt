/*
 * Shows the error layout. A tap on its icon or title closes it, and onDismiss fires the caller's
 * callback however the dialog closes.
 */
package app.dialog

import android.content.DialogInterface
import app.base.BindingDialogFragment
import app.databinding.ErrorDialogBinding
import com.wa.livewallpaper.wallpaper.R

/** "Try again" dialog after a generate run; dismissing it runs onDismissCallback. */
class GenerateDialog : BindingDialogFragment<ErrorDialogBinding>() {
    /**
     * Defaults to a no-op, so if it is never set the dialog just closes.
     */
    var onDismissCallback: () -> Any = {}

    override fun getLayoutId(): Int = R.layout.dialog_error

    override fun setupViews() {
        binding.icon.setOnClickListener { dismiss() }
        binding.title.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }
}
