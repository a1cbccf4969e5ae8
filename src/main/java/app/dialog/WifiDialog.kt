/*
 * Shows the no-internet layout and forwards its two buttons to the callbacks. Neither button
 * dismisses the dialog itself, so a callback has to close it when that is wanted.
 */
package app.dialog

import app.base.BindingDialogFragment
import app.databinding.PermissionDialogBinding
import com.wa.livewallpaper.wallpaper.R

/** No-internet dialog: "go to settings" and "cancel" run the callbacks the screen sets. */
class WifiDialog : BindingDialogFragment<PermissionDialogBinding>() {
    var onSettingsCallback: () -> Any? = {}
    var onCloseCallback: () -> Any? = {}

    override fun getLayoutId(): Int = R.layout.dialog_internet_connection

    override fun setupViews() {
        binding.tvGoToSetting.setOnClickListener { onSettingsCallback() }
        binding.tvCancel.setOnClickListener { onCloseCallback() }
    }
}
