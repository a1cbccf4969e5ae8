/*
 * Static helpers for Java callers: a connectivity check with an alias, a URL-to-file copy with two
 * aliases, and a view slide-down. downloadImage copies on the calling thread and reports failure
 * only through its null result.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.animation.TranslateAnimation
import java.io.File
import java.net.URL

/** Network state, image downloads and the slide-down of a panel. */
object ConnectivityChecker {
    @JvmStatic
    fun isConnected(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    @JvmStatic
    fun isNetworkAvailable(context: Context) = isConnected(context)

    /** Downloads the image at url into file; its path, or null when the download fails. */
    @JvmStatic
    fun downloadImage(file: File, url: String): String? = runCatching {
        // use closes the URL stream and the file stream even when the copy throws; an existing
        // file is overwritten from its start.
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file.absolutePath
    }.onFailure { it.printStackTrace() }.getOrNull()

    @JvmStatic
    fun downloadToFile(file: File, url: String) = downloadImage(file, url)

    @JvmStatic
    fun resolveFile(file: File, url: String) = downloadImage(file, url)

    @JvmStatic
    fun slideDown(view: View) {
        // Moves the view down by its own height over 500 ms; a view not yet laid out has height 0
        // and does not move.
        view.startAnimation(TranslateAnimation(0f, 0f, 0f, view.height.toFloat()).apply { duration = 500 })
        view.visibility = View.GONE
    }
}
