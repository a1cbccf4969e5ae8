/*
 * Handles clicks on the preview screen, choosing the action by the type given at construction:
 * type 0 shows an ad and then closes the activity, and any other type shows a loading dialog and
 * an ad, then applies a pair of images as the home and lock screen wallpapers. The images are
 * cached in the app's external Pictures folder under names built from the hash of each path. When
 * both are already cached they are applied at once; otherwise both are fetched on an IO coroutine
 * and the result is reported on the main thread. Errors at each level are caught and printed
 * rather than thrown.
 */
package preview.handlers

import android.os.Environment
import android.view.View
import android.widget.Toast
import network.ConnectivityChecker
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewClickListener(
    private val activity: PreviewDoubleAct,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                with(activity) {
                    showAdThen {
                        finish()
                    }
                }
            }
            else -> {
                with(activity) {
                    // This runCatching covers showing the dialog and handing the callback to
                    // showAdThen; the file work inside the callback is wrapped in its own
                    // runCatching.
                    kotlin.runCatching {
                        loadingDialog.show(
                            activity.supportFragmentManager, null
                        )
                        showAdThen {
                            // pathOne and pathTwo are read when the ad callback runs, and each one
                            // sets both the cached file name and the download source for its
                            // image.
                            val path1h = pathOne
                            val path2h = pathTwo
                            kotlin.runCatching {
                                // The name is a fixed prefix plus the path's hashCode, e.g. a path
                                // hashing to -42 gives
                                // 4K_Wallpaper_And_Background_image_downloaded_-42.jpg, so equal
                                // paths map to the same file.
                                val file1 = File(
                                    getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                    "4K_Wallpaper_And_Background_image_downloaded_".plus(
                                        path1h.hashCode()
                                    ).plus(".jpg")
                                )
                                val file2 = File(
                                    getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                    "4K_Wallpaper_And_Background_image_downloaded_".plus(
                                        path2h.hashCode()
                                    ).plus(".jpg")
                                )
                                // Both files must exist to skip the download branch; if either is
                                // missing, resolveFile is called for both.
                                if (file1.exists() && file2.exists()) {

                                    // The second path goes to the home screen and the first to the
                                    // lock screen, the same pairing used after a download.
                                    this.setHomeWallpaper(file2.absolutePath)
                                    this.setLockScreen(file1.absolutePath)

                                    Toast.makeText(
                                        this, getString(R.string.image_already_exits), Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // The two resolveFile calls run one after the other on
                                    // Dispatchers.IO, and each toast and wallpaper call switches
                                    // to the main thread.
                                    GlobalScope.launch(Dispatchers.IO) {

                                        // chạy tác vụ tải ảnh
                                        val job =
                                            ConnectivityChecker.resolveFile(file1, path1h)
                                        val job2 =
                                            ConnectivityChecker.resolveFile(file2, path2h)
                                        // Either download returning null shows the failure
                                        // toast; both are needed to set the pair.
                                        if (job == null || job2 == null) {
                                            withContext(Dispatchers.Main) {
                                                Toast.makeText(
                                                    this@with,
                                                    getString(R.string.fail_to_download),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        } else {
                                            withContext(Dispatchers.Main) {
                                                Toast.makeText(
                                                    this@with,
                                                    getString(R.string.download_success),
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                                // As above, a file that does not decode is printed.
                                                kotlin.runCatching {
                                                    // The wallpapers are set only after the success
                                                    // toast is shown, and here too the second file is
                                                    // the home screen and the first the lock screen.
                                                    this@with.setHomeWallpaper(file2.absolutePath)
                                                    this@with.setLockScreen(file1.absolutePath)
                                                }.exceptionOrNull()?.printStackTrace()
                                            }
                                        }
                                    }
                                }
                            }.exceptionOrNull()?.printStackTrace()
                        }
                    }.exceptionOrNull()?.printStackTrace()
                }
            }
        }
    }
}
