package app.wallpaper.callbacks

import androidx.activity.result.ActivityResultCallback
import com.wa.livewallpaper.wallpaper.ui.main.MainAct

/**
 * Receives the boolean grant result of a permission launcher. Kind 0 also
 * runs the follow-up setup of the activity once the permission is granted.
 */
class PermissionResultCallback(
    val act: MainAct,
    val kind: Int
) :
    ActivityResultCallback<Boolean> {

    /**
     * A denial changes nothing: isAdLoaded keeps its old value and no setup runs, for any kind.
     */
    override fun onActivityResult(isGranted: Boolean) {
        when (kind) {
            0 -> {
                if (isGranted) {
                    act.isAdLoaded = true
                    // Same order as MainActAction's grant path: schedule notifications, then ask
                    // for storage.
                    act.scheduleNotifications()
                    act.requestStoragePermission()
                }
            }
            else -> {
                if (isGranted) {
                    act.isAdLoaded = true
                }
            }
        }
    }
}
