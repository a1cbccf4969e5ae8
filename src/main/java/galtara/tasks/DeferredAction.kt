/*
 * Runs a deferred step for GaltaRaAct, chosen by kind. Kind 0 opens the image picker when
 * isDarkMode is set; otherwise it requests READ_MEDIA_IMAGES on API 33+ or WRITE_EXTERNAL_STORAGE
 * below. Kind 1 builds and returns a ConfirmDialog wired to kind 0 and to two GaltaRaCallback
 * actions. Kinds 3 and 5, and any unlisted kind, show a cached interstitial whose follow-up (kind
 * 2, 4 or 6) finishes the activity.
 */
package galtara.tasks

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct
import dialog.ConfirmDialog

class DeferredAction(private val activity: GaltaRaAct, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Because perform checks the same flag again, kind 0 behaves the same whichever
                // path reaches it.
                if (activity.isDarkMode) {
                    perform()
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        activity.requestImagePermission.launch(Manifest.permission.READ_MEDIA_IMAGES)
                    } else {
                        activity.requestImagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            1 -> {
                // Builds the dialog and returns it
                val dialog = ConfirmDialog()
                dialog.onPositiveClick = DeferredAction(activity, 0)
                dialog.onNegativeClick = GaltaRaCallback(activity, 0)
                dialog.onNeutralClick = GaltaRaCallback(activity, 1)
                // Only kind 1 returns something other than Unit.
                return dialog
            }
            else -> perform()
        }
        return Unit
    }

    @SuppressLint("InlinedApi")
    private fun perform() {
        when (kind) {
            0 -> {
                if (activity.isDarkMode) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    activity.launcher.launch(intent)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.requestImagePermission.launch(Manifest.permission.READ_MEDIA_IMAGES)
                } else {
                    activity.requestImagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            // These are the terminal follow-ups of the interstitials shown below.
            2, 4, 6 -> activity.finish()
            3 -> activity.showCachedInterstitial(DeferredAction(activity, 2))
            5 -> activity.showCachedInterstitial(DeferredAction(activity, 4))
            else -> activity.showCachedInterstitial(DeferredAction(activity, 6))
        }
    }
}
