/*
 * Downloads the image at imageUrl into file with ConnectivityChecker.downloadToFile, in the
 * caller's coroutine context. It then switches to the main thread: a non-null saved path goes to
 * SetWallpaperJob, and a null path goes to SetWallpaperFailNotifier.
 */
package preview.helpers

import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import network.ConnectivityChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Download wallpaper vao file roi set lam hinh nen. */
internal class ResolveWallpaperJob(
    private val imageUrl: String,
    private val file: File,
    private val activity: PreviewAct
) {

    suspend fun run() {
        val savedPath = ConnectivityChecker.downloadToFile(file, imageUrl)
        if (savedPath != null) {
            withContext(Dispatchers.Main) {
                SetWallpaperJob(activity, savedPath).run()
            }
        } else {
            withContext(Dispatchers.Main) {
                SetWallpaperFailNotifier(activity).run()
            }
        }
    }
}
