/*
 * Runs PreviewAct over small PNGs written into a temporary folder. open writes a remote config
 * holding one "Anime" category through activateCategory, starts the activity with the category
 * name and the chosen path as extras, and waits until the adapter holds every listed image. The
 * wallpaper tests go through apply, which opens the slide-up panel, clicks one target and returns
 * the next started intent; the shadow WallpaperManager then shows which of the home (FLAG_SYSTEM)
 * and lock (FLAG_LOCK) bitmaps was set. cacheFile rebuilds the name a downloaded image is saved
 * under, so a test can predict that name or write the file in advance.
 */
package preview

import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PreviewActTest {
    @get:Rule val temp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val wallpapers get() = shadowOf(WallpaperManager.getInstance(app))

    @After
    fun clearConfig() {
        System.clearProperty("remote.config.file")
    }

    /** Opens path from an "Anime" category holding list, once the list has loaded. */
    private fun open(path: String, vararg list: String = arrayOf(path)): PreviewAct {
        // A new temp file on every call, so each open writes its own config.
        activateCategory(temp.newFile(), "Anime", *list)
        val act = Robolectric.buildActivity(PreviewAct::class.java, Intent(app, PreviewAct::class.java)
            .putExtra("TYPE_NAME_CATE", "Anime").putExtra("TYPE_IMAGE_PATH", path)).setup().get()
        // The list fills after the activity starts, so the count is polled rather than read once.
        waitFor { act.adapter.itemCount == list.size }
        return act
    }

    /**
     * Passes the PNG as a file: URI, so the screen treats it as a URL rather than a plain path.
     */
    private fun url(width: Int) = png(temp.newFile(), width).toURI().toString()

    /**
     * Pictures folder in app-specific external storage; the name embeds url.hashCode(), so one URL
     * always maps to the same file and a later run can find it already there.
     */
    private fun cacheFile(url: String) = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
        "4K_Wallpaper_And_Background_image_downloaded_" + url.hashCode() + ".jpg")

    private fun apply(act: PreviewAct, view: View): Intent {
        act.binding.btnSetWallpaper.performClick()
        // The button must have opened the panel before a target is clicked.
        assertEquals(View.VISIBLE, act.binding.slideUp.visibility)
        view.performClick()
        // peek leaves the intent queued, so the return line can still take it with
        // nextStartedActivity.
        waitFor { shadowOf(act).peekNextStartedActivity() != null }
        return shadowOf(act).nextStartedActivity
    }

    @Test
    fun showsTheChosenImageWithItsCategoryAndBackFinishes() {
        val first = png(temp.newFile("a.png"), 4).path
        val act = open(first, first, png(temp.newFile("b.png"), 6).path)

        assertEquals("Anime", act.binding.tvCateName.text.toString())
        assertEquals(View.VISIBLE, act.binding.rcPreview.visibility)
        // rcPreview2 may be GONE or INVISIBLE; only VISIBLE is ruled out.
        assertTrue(act.binding.rcPreview2.visibility != View.VISIBLE)
        assertEquals(first, act.imagePath)
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }

    @Test
    fun saveWritesAPendingJpegIntoPicturesThroughMediaStore() {
        val act = open(png(temp.newFile("a.png"), 4).path)
        act.binding.btnDownload.performClick()

        // The toast marks the end of the save; the insert and update statements are read only
        // after it.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.download_success) }
        val values = shadowOf(app.contentResolver).insertStatements.single().contentValues
        // DISPLAY_NAME is Downloaded_image_ followed by digits, such as Downloaded_image_123.jpg.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("Downloaded_image_\\d+\\.jpg")))
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // A single update that sets IS_PENDING to 0 after the insert is how MediaStore publishes a
        // file that was written while pending.
        assertEquals(0, shadowOf(app.contentResolver).updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
    }

    @Test
    fun homeSetsOnlyTheHomeScreenAndOpensTheSuccessScreenWithTheDownloadedFile() {
        val url = url(4)
        val act = open(url)
        val next = apply(act, act.binding.tvHomeScreen)

        // Home sets FLAG_SYSTEM only; the null lock bitmap shows the lock screen was left alone.
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertEquals(SaveThemeSuccessAct::class.java.name, next.component!!.className)
        // The success screen gets the cached copy's path, not the source URL.
        assertEquals(cacheFile(url).absolutePath, next.getStringExtra("TYPE_IMAGE_PATH"))
        assertTrue(act.isFinishing)
    }

    @Test
    fun lockUsesACachedFileAgainAndSetsOnlyTheLockScreen() {
        val url = "file:///missing.png"
        // No file sits at this URL, so the only image available is the one written under
        // cacheFile(url); a lock bitmap being set shows that cached file was used without a
        // download.
        png(cacheFile(url).apply { parentFile!!.mkdirs() }, 4)
        val act = open(url)
        apply(act, act.binding.tvLockScreen)

        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }

    @Test
    fun bothSetsHomeAndLock() {
        val act = open(url(4))
        apply(act, act.binding.tvBoth)

        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun aFailedDownloadSaysSoAndSetsNothing() {
        // Nothing exists at this URL and nothing is cached for it, so the download fails.
        val act = open("file:///missing.png")
        act.binding.btnSetWallpaper.performClick()
        // Clicked directly rather than through apply, because no activity is started on failure.
        act.binding.tvHomeScreen.performClick()

        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.fail_to_set_wallpaper) }
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
