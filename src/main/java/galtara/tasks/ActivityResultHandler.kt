/*
 * Receives the results of two activity launchers for GaltaRaAct, chosen by requestCode. For code 0
 * it turns the picked image's content Uri into a file path with a MediaStore query. It then passes
 * that path, or the Uri string when no path is found, to handlePickImage inside a lambda given to
 * showInterstitialIfDue. For any other code, a true Boolean sets the activity's isDarkMode flag,
 * which DeferredAction kind 0 reads to choose between opening the picker and requesting permission
 * again.
 */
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
class ActivityResultHandler<T>(
    private val activity: GaltaRaAct,
    private val requestCode: Int
) : ActivityResultCallback<T> {

    override fun onActivityResult(result: T) {
        when (requestCode) {
            0 -> {
                // The cast assumes the code-0 launcher delivers an ActivityResult; any other
                // result type throws ClassCastException here.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    val data: Intent? = activityResult.data
                    val imageUri: Uri? = data?.data
                    var imagePath: String? = null
                    imageUri?.let {
                        var cursor: Cursor? = null
                        try {
                            // Only the DATA column is requested; a null cursor leaves imagePath
                            // null.
                            cursor = activity.contentResolver.query(
                                it,
                                arrayOf(MediaStore.Images.Media.DATA),
                                null,
                                null,
                                null
                            )
                            cursor?.let { c ->
                                val col: Int = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                                // The return of moveToFirst is not checked, so an empty cursor
                                // makes getString throw; the catch below absorbs it and imagePath
                                // stays null.
                                c.moveToFirst()
                                imagePath = c.getString(col)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Runs in finally so the cursor is closed even when the column lookup
                            // throws.
                            cursor?.close()
                        }
                    }
                    // Without a file path (API 29+ pickers) the content Uri is handed on instead.
                    activity.showInterstitialIfDue({ activity.handlePickImage(imagePath ?: imageUri?.toString()) })
                }
            }
            else -> {
                // The other launcher must deliver a Boolean; false leaves isDarkMode as it was
                // rather than clearing it.
                if (result as Boolean) {
                    activity.isDarkMode = true
                }
            }
        }
    }
}
