/*
 * Saves the image at imageUrl into the shared Pictures collection, then reports the result on the
 * main thread. Glide fetches the bitmap with a blocking get, so run must be called off the main
 * thread. The MediaStore row is inserted with IS_PENDING 1, filled with a JPEG, and then set to
 * IS_PENDING 0 to publish it. Any exception is reported through DownloadFailNotifier.
 */
package preview.helpers

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Download image vao MediaStore Pictures. Tu dispatch Main sau khi xong. */
internal class SaveImageJob(
    private val activity: PreviewAct,
    private val imageUrl: String
) {

    suspend fun run() {
        try {
            val futureTarget = Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .submit()
            val bitmap = futureTarget.get()

            // The millisecond timestamp keeps display names apart from one save to the next.
            val filename = "Downloaded_image_${System.currentTimeMillis()}.jpg"

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            val uri = activity.contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            // If insert returns a null uri, nothing is written and neither the success nor the
            // failure notifier runs.
            if (uri != null) {
                activity.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                // The values are cleared first so that the update only changes IS_PENDING.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                activity.contentResolver.update(uri, contentValues, null, null)
                // The bitmap is written, so Glide may release it and the request.
                Glide.with(activity).clear(futureTarget)

                withContext(Dispatchers.Main) {
                    DownloadSuccessNotifier(activity).run()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                DownloadFailNotifier(activity).run()
            }
        }
    }
}
