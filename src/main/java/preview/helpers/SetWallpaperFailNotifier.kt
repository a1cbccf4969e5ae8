/*
 * Shows a short fail_to_set_wallpaper toast on the given activity, and leaves the progress dialog
 * as it is.
 */
package preview.helpers

import android.widget.Toast
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct

/** Toast khi setWallpaper fail. */
internal class SetWallpaperFailNotifier(private val activity: PreviewAct) {
    fun run() {
        Toast.makeText(
            activity,
            activity.getString(R.string.fail_to_set_wallpaper),
            Toast.LENGTH_SHORT
        ).show()
    }
}
