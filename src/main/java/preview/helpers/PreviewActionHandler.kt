/*
 * Carries out the chosen action for the image shown in PreviewAct, reading activity.imagePath once
 * per invocation. The wallpaper actions share one cache file in the app's external Pictures
 * folder, named from the URL's hashCode. When that file exists they reuse it and show an "already
 * exists" toast; otherwise downloadImage fills it inside an IO coroutine on GlobalScope. In the
 * home- and lock-screen cases the result is handled back on Main. Each branch wraps its setup in
 * runCatching, which catches only what is thrown before the coroutine is launched, not failures
 * inside it.
 */
package preview.helpers

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.widget.Toast
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ConnectivityChecker.downloadImage
import java.io.File

/**
 * Runs one preview action picked by its code: 0 closes, 1 saves, 2 sets the home screen, 3 sets the
 * lock screen, 4 sets both. Any other code also closes.
 */
class PreviewActionHandler(
    private val activity: PreviewAct,
    private val action: Int,
) : () -> Unit {

    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        when (action) {
            0 -> activity.finish()

            1 -> {
                // imagePath is captured before the coroutine starts, so a later change to the
                // activity's imagePath doesn't change what is saved.
                val imageUrl = activity.imagePath
                runCatching {
                    // GlobalScope is not tied to the activity, so the save keeps running after the
                    // activity finishes.
                    GlobalScope.launch(Dispatchers.IO) {
                        SaveImageJob(activity, imageUrl).run()
                    }
                }.exceptionOrNull()?.printStackTrace()
            }

            2 -> {
                val imageUrl = activity.imagePath
                runCatching {
                    // Downloaded images are cached in the app's Pictures folder, keyed by the URL's hash
                    val file = File(
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "4K_Wallpaper_And_Background_image_downloaded_" + imageUrl.hashCode() + ".jpg"
                    )
                    if (file.exists()) {
                        // A cached file is set at once on the calling thread, and the toast is
                        // shown after setAsWallpaper returns.
                        activity.setAsWallpaper(file.absolutePath)
                        Toast.makeText(activity, activity.getString(R.string.image_already_exits), Toast.LENGTH_SHORT).show()
                    } else {
                        GlobalScope.launch(Dispatchers.IO) {
                            // downloadImage yields a path or null; a null result falls through to
                            // the elvis branch and shows fail_to_set_wallpaper on Main.
                            downloadImage(file, imageUrl)?.let { resultPath ->
                                withContext(Dispatchers.Main) {
                                    activity.setAsWallpaper(resultPath)
                                }
                            } ?: withContext(Dispatchers.Main) {
                                Toast.makeText(activity, activity.getString(R.string.fail_to_set_wallpaper), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }.exceptionOrNull()?.printStackTrace()
            }

            3 -> {
                val imageUrl = activity.imagePath
                runCatching {
                    val file = File(
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "4K_Wallpaper_And_Background_image_downloaded_" + imageUrl.hashCode() + ".jpg"
                    )
                    // cached is read once, so the toast appears before the coroutine starts, and
                    // the coroutine then uses the file's path instead of downloading.
                    val cached = file.exists()
                    if (cached) {
                        Toast.makeText(activity, activity.getString(R.string.image_already_exits), Toast.LENGTH_SHORT).show()
                    }
                    // The download runs on IO. All UI and activity calls are switched back to
                    // Main. A cached file is used again without the network.
                    GlobalScope.launch(Dispatchers.IO) {
                        (if (cached) file.absolutePath else downloadImage(file, imageUrl))?.let { resultPath ->
                            withContext(Dispatchers.Main) {
                                try {
                                    val wallpaperManager = WallpaperManager.getInstance(activity)
                                    val bitmap = BitmapFactory.decodeFile(resultPath)
                                    // The four-argument setBitmap and FLAG_LOCK exist only from
                                    // API 24, so on older devices the device_not_support toast is
                                    // shown and nothing is set.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // A null crop hint uses the whole bitmap, and FLAG_LOCK
                                        // limits the change to the lock screen.
                                        wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                                        if (activity.progressDialog.isAdded) {
                                            activity.progressDialog.dismiss()
                                        }
                                        // On success the file path and type 3 go to the success
                                        // screen, then this activity finishes before the toast is
                                        // made from it.
                                        val intent = Intent(activity, SaveThemeSuccessAct::class.java)
                                        intent.putExtra("TYPE_IMAGE_PATH", resultPath)
                                        intent.putExtra("TYPE_WALLPAPER", 3)
                                        activity.startActivity(intent)
                                        activity.finish()
                                        Toast.makeText(activity, activity.getString(R.string.lock_screen_set_successfully), Toast.LENGTH_SHORT).show()
                                    } else {
                                        Toast.makeText(activity, activity.getString(R.string.device_not_support), Toast.LENGTH_SHORT).show()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    Toast.makeText(activity, activity.getString(R.string.fail_to_set_lock_screen), Toast.LENGTH_SHORT).show()
                                }
                            }
                        } ?: withContext(Dispatchers.Main) {
                            Toast.makeText(activity, activity.getString(R.string.fail_to_set_wallpaper), Toast.LENGTH_SHORT).show()
                        }
                    }
                }.exceptionOrNull()?.printStackTrace()
            }

            4 -> {
                val imageUrl = activity.imagePath
                runCatching {
                    val file = File(
                        activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "4K_Wallpaper_And_Background_image_downloaded_" + imageUrl.hashCode() + ".jpg"
                    )
                    if (file.exists()) {
                        // With a cached file, SetWallpaperJob runs directly on the calling thread,
                        // while the uncached path below runs ResolveWallpaperJob on IO.
                        SetWallpaperJob(activity, file.absolutePath).run()
                        Toast.makeText(activity, activity.getString(R.string.image_already_exits), Toast.LENGTH_SHORT).show()
                    } else {
                        // A fresh download sets both screens through ResolveWallpaperJob.
                        GlobalScope.launch(Dispatchers.IO) {
                            ResolveWallpaperJob(imageUrl, file, activity).run()
                        }
                    }
                }.exceptionOrNull()?.printStackTrace()
            }

            else -> activity.finish()
        }
    }

}
