/*
 * Polls the splash once per second of looper time, for up to 15 seconds, waiting for an intent it
 * starts; if none comes, the splash itself is reported. The next screen is built from that intent
 * with setup and then given about three seconds of real and looper time. Its decor view is then
 * walked for visible texts and drawn to a PNG.
 */
package com.wa.livewallpaper.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the app from its launcher intent, lets the splash hand over by
 * the app's own routing, prints the screen it reaches with its visible texts and saves a screenshot
 * to target/start.png. Not part of the test suite (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // Robolectric creates no manifest providers: start androidx.startup's (WorkManager) as the app would.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        // The launcher intent's component names the first activity, which is loaded by class name
        // so that nothing here depends on a particular screen class.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch)
            .setup().get()
        var next: Intent? = null
        for (second in 1..15) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // nextStartedActivity removes the intent it returns, so it is read once per step and
            // kept.
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
        }
        // If the splash started nothing within 15 seconds, the splash itself is the screen
        // reported.
        val screen = if (next == null) splash else
            Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        // 30 rounds of 100 ms of real sleep plus 100 ms of looper time: about 3 seconds of each.
        repeat(30) {
            Thread.sleep(100) // background loads (Room, the catalogue) post back to the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val root = screen.window.decorView
        println("Screen: ${screen.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        // coerceAtLeast(1) is needed because createBitmap throws on a zero width or height, which
        // an unmeasured decor view would give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the directory the run starts in, and its target folder must
        // already exist, since FileOutputStream does not create directories.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    /**
     * Walks the view tree depth-first in child order. A hidden view drops its whole subtree, a
     * TextView gives its text unless that text is blank, and other leaf views give nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
