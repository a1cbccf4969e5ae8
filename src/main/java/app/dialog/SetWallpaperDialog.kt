/*
 * Shows the set-wallpaper layout in a dialog with a tinted window background. It reports every
 * dismissal to the caller through onDismissCallback.
 */
package app.dialog

import android.content.DialogInterface
import app.base.BindingDialogFragment
import app.databinding.BaseLayoutBinding
import com.wa.livewallpaper.wallpaper.R

class SetWallpaperDialog : BindingDialogFragment<BaseLayoutBinding>() {

    /** Invoked when the dialog is dismissed. */
    var onDismissCallback: () -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_set_wallpaper
    }

    override fun setupViews() {
        val window = dialog?.window
        // When dialog is null the safe calls skip styling.
        window?.setBackgroundDrawableResource(R.color.dialog_background)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs only after the base dismissal handling returns.
        onDismissCallback()
    }

}
