/*
 * Handles the rating dialog's close and rate buttons. Both thank the user and dismiss the
 * activity's rate dialog. Any kind other than 0 then opens the store details page for this app's
 * package.
 */
package app.wallpaper.callbacks

import android.content.Intent
import android.net.Uri
import app.dialog.RatingDialog
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainAct

class ThankYouAction(val dialog: RatingDialog, val act: MainAct, val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> runAction()
            else -> runAction()
        }
    }

    private fun runAction() {
        when (kind) {
            0 -> {
                dialog.showToast(dialog.getString(R.string.thank_you))
                (act.rateDialog.value as RatingDialog).dismiss()
            }

            else -> {
                dialog.showToast(dialog.getString(R.string.thank_you))
                (act.rateDialog.value as RatingDialog).dismiss()
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme.
                dialog.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${dialog.context?.packageName}")
                    )
                )
            }
        }
    }

}
