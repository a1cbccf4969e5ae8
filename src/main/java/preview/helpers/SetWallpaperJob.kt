package preview.helpers

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.Toast
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct

/** Set bitmap decode tu file lam wallpaper, roi mo man SaveThemeSuccessAct. */
internal class SetWallpaperJob(
    private val activity: PreviewAct,
    private val wallpaperPath: String
) {
    fun run() {
        try {
            val wallPaperManager = WallpaperManager.getInstance(activity)
            // decodeFile returns null when the file is missing or is not a decodable image.
            val bitmap = BitmapFactory.decodeFile(wallpaperPath)

            // From API 24 on, the bitmap is set on both the home and the lock screen and the "both"
            // message is shown. Older versions use setBitmap.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                wallPaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK)
                // The progress dialog is dismissed only in this branch, and only while it is
                // attached.
                if (activity.progressDialog.isAdded) activity.progressDialog.dismiss()
                // Both branches open the success screen with the saved path and TYPE_WALLPAPER 3.
                activity.startActivity(
                    Intent(activity, SaveThemeSuccessAct::class.java)
                        .putExtra("TYPE_IMAGE_PATH", wallpaperPath)
                        .putExtra("TYPE_WALLPAPER", 3)
                )
                activity.finish()
                Toast.makeText(activity, activity.getString(R.string.both_set_successfully), Toast.LENGTH_SHORT)
                    .show()
            } else {
                wallPaperManager.setBitmap(bitmap)
                activity.startActivity(
                    Intent(activity, SaveThemeSuccessAct::class.java)
                        .putExtra("TYPE_IMAGE_PATH", wallpaperPath)
                        .putExtra("TYPE_WALLPAPER", 3)
                )
                activity.finish()
                Toast.makeText(activity, activity.getString(R.string.wallpaper_set_successfully), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
            // A failed set, or a file that does not decode (a null bitmap), lands here. The
            // progress dialog is left as it is.
            e.printStackTrace()
            Toast.makeText(activity, activity.getString(R.string.fail_to_set_wallpaper), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
