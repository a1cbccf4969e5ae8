/*
 * Puts the given bitmap on the lock screen only, then shows a success toast and finishes the
 * screen. An IOException leaves the screen open and shows a failure toast instead.
 */
package wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.widget.Toast
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct
import java.io.IOException

/** Sets the bitmap on the lock screen only, says so, and closes the screen. */
class SetLockScreenStep(
    private val wallpaperManager: WallpaperManager,
    private val kind: Int,
    private val bitmap: Bitmap,
    private val activity: GaltaRaAct
) : () -> Unit {
    override fun invoke() {
        try {
            // A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK leaves the
            // home-screen wallpaper as it was.
            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
            Toast.makeText(activity, activity.getString(R.string.lock_screen_set_successfully), Toast.LENGTH_SHORT).show()
            // Finishing only follows a successful set, so after a failure the user stays on this
            // screen.
            activity.finish()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(activity, activity.getString(R.string.fail_to_set_lock_screen), Toast.LENGTH_SHORT).show()
        }
    }
}
