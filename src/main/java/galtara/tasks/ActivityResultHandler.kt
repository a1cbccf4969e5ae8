package galtara.tasks

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct

// Kind 0 handles an image picked from the gallery; any other kind handles the storage permission result.
class ActivityResultHandler(
    private val activity: GaltaRaAct,
    private val requestCode: Int
) : ActivityResultCallback<Any> {

    /**
     * requestCode 0 expects an ActivityResult and any other value expects the Boolean permission
     * result, so a mismatched result type throws at the cast.
     */
    override fun onActivityResult(result: Any) {
        when (requestCode) {
            0 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    val data: Intent? = activityResult.data
                    val imageUri: Uri? = data?.data
                    var imagePath: String? = null
                    imageUri?.let {
                        var cursor: Cursor? = null
                        try {
                            // Only the DATA column is requested. If the column is missing or the
                            // cursor is empty, the exception is caught and imagePath stays null.
                            cursor = activity.contentResolver.query(
                                it,
                                arrayOf(MediaStore.Images.Media.DATA),
                                null,
                                null,
                                null
                            )
                            cursor?.let { c ->
                                val col: Int = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                c.moveToFirst()
                                imagePath = c.getString(col)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Closing in finally releases the cursor even when the column lookup
                            // or read throws.
                            cursor?.close()
                        }
                    }
                    // This runs even when imagePath is still null, so handlePickImage receives
                    // null in that case.
                    activity.showInterstitialIfDue({ activity.handlePickImage(imagePath) })
                }
            }
            else -> {
                // A grant sets isDarkMode, which DeferredAction kind 0 checks before opening the
                // picker. A denial leaves the flag as it was.
                if (result as Boolean) {
                    activity.isDarkMode = true
                }
            }
        }
    }
}
