/*
 * Handles the image picked from the gallery for GenerateAct. It tries to turn the returned content
 * Uri into a file path through MediaStore, then loads either that path or the Uri into the
 * background view. Finally it puts the generate icon back, shows the button and hides the progress
 * bar.
 */
package generate

import android.app.Activity
import android.database.Cursor
import android.provider.MediaStore

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.databinding.GenerateBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

// GenerateAct's gallery-pick result (constructed with kind 20); the library callbacks once merged
// into this class are gone.
class GalleryPickResultCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    /**
     * Acts only on RESULT_OK with non-null data. A cancelled pick leaves every view untouched.
     */
    override fun onActivityResult(result: ActivityResult) {
        // The cast runs before the result code is checked. A target other than GenerateAct
        // therefore throws ClassCastException even for a cancelled pick.
        val activity = target as com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            // A non-null Intent can still carry no Uri. In that case no query runs, and the load
            // below gets neither a path nor a Uri.
            val selectedImage = result.data?.data
            var imagePath: String? = null
            if (selectedImage != null) {
                // Only the DATA column is requested, so the single read below yields the file path
                // or nothing.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                var cursor: Cursor? = null
                try {
                    // query may return null. The null-safe calls that follow then leave
                    // columnIndex null and imagePath unset.
                    cursor =
                        activity.contentResolver.query(
                            selectedImage,
                            filePathColumn,
                            null,
                            null,
                            null,
                        )
                    // This throws if DATA is absent. The catch then leaves imagePath null.
                    val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    // On an empty cursor, getString throws and the catch leaves imagePath null.
                    cursor?.moveToFirst()
                    if (columnIndex != null && cursor != null) {
                        // getString can also return null when the row holds no DATA value, which
                        // again sends the Uri to Glide.
                        imagePath = cursor.getString(columnIndex)
                    }
                } catch (e: Exception) {
                    // The exception is only logged; the image is then loaded from the Uri.
                    e.printStackTrace()
                } finally {
                    // Closed in finally so the cursor is released even when the query or a read
                    // throws.
                    cursor?.close()
                }
            }
            // Without a file path (API 29+ pickers) the content Uri itself is loaded.
            val binding = activity.binding as GenerateBinding
            Glide
                .with(activity)
                .load(imagePath ?: selectedImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .skipMemoryCache(false)
                .thumbnail(0.2f)
                .into(binding.imBackground)

            // into() returns before the image arrives, so the button and progress bar are reset as
            // soon as the load is requested, not when it finishes.
            binding.imGenerate.setImageResource(com.wa.livewallpaper.wallpaper.R.drawable.ic_generate)
            val imgView = binding.imGenerate
            util.ViewUtils
                .visible(imgView)
            binding.progressBar.let { util.ViewUtils.gone(it) }
        }
    }
}
