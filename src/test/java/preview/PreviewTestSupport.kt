/*
 * Helpers shared by the preview tests: images whose width tells them apart, a remote config that
 * feeds the preview list, and a polling loop that lets posted work finish before assertions run.
 */
package preview

import android.graphics.Bitmap
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** A small PNG of the given width. */
fun png(file: File, width: Int): File = file.apply {
    // Height is fixed at 4; quality 100 has no effect on PNG, which is lossless.
    outputStream().use { Bitmap.createBitmap(width, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Activates a remote config whose "image" key holds one category with these paths. */
fun activateCategory(config: File, name: String, vararg paths: String) {
    // joinToString separates entries with ", ", so two paths give two objects in one JSON array
    // body.
    val images = paths.joinToString { """{"nameCate":"$name","path":"$it"}""" }
    // The image list is itself a JSON string inside the config, so its quotes are escaped once
    // more; for name Anime the outer value begins [{\"nameCate\":\"Anime\".
    config.writeText("""{"image":"[{\"nameCate\":\"$name\",\"cateImage\":\"\",\"imageList\":[${images.replace("\"", "\\\"")}]}]"}""")
    System.setProperty("remote.config.file", config.path)
    // The Task returned by fetchAndActivate is not awaited here.
    FirebaseRemoteConfig.getInstance().fetchAndActivate()
}

/** Runs the main looper until the condition holds (background work posts back to it). */
fun waitFor(condition: () -> Boolean) {
    // 500 rounds of an idle plus a 10 ms sleep give other threads roughly five seconds before the
    // final assertion fails the test.
    repeat(500) {
        if (condition()) return
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // Checked once more after the last round, so a condition that became true during the final
    // sleep still passes.
    assertTrue(condition())
}
