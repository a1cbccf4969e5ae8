/*
 * Applies a pair of wallpapers from PreviewDoubleAct and follows the result into
 * SaveThemeSuccessAct. The two images are PNGs 4 and 6 pixels wide, so the widths of the bitmaps
 * that were set show which went where: home gets the second (6) and lock the first (4). The
 * started intent is then used to build the success screen, which for this case should show
 * layoutDouble and hide cvSuccess, and back should finish it.
 */
package preview

import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class PreviewDoubleActTest {
    @get:Rule val temp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The screen's slide animation restarts itself forever: frames run only when a test advances the clock. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun applySetsHomeToTheSecondAndLockToTheFirstThenShowsThePairAsSaved() {
        val first = png(temp.newFile(), 4).toURI().toString()
        val second = png(temp.newFile(), 6).toURI().toString()
        val act = Robolectric.buildActivity(PreviewDoubleAct::class.java, Intent(app, PreviewDoubleAct::class.java)
            .putExtra("TYPE_PATH_DOUBLE_1", first).putExtra("TYPE_PATH_DOUBLE_2", second)).setup().get()
        // waitFor drains the looper until the click has led to a started activity.
        act.binding.rippleText.performClick()

        waitFor { shadowOf(act).peekNextStartedActivity() != null }
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        // Width 6 under FLAG_SYSTEM is the second image; width 4 under FLAG_LOCK is the first.
        assertEquals(6, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
        assertEquals(4, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!.width)
        // Taken only now; the peek above left it queued.
        val next = shadowOf(act).nextStartedActivity
        assertEquals(SaveThemeSuccessAct::class.java.name, next.component!!.className)
        // 4 marks this pair case; 0 would mean the extra was missing.
        assertEquals(4, next.getIntExtra("TYPE_WALLPAPER", 0))

        // Built from the same intent, so it receives the extras PreviewDoubleAct sent.
        val saved = Robolectric.buildActivity(SaveThemeSuccessAct::class.java, next).setup().get()
        assertEquals(View.VISIBLE, saved.binding.layoutDouble.visibility)
        assertEquals(View.GONE, saved.binding.cvSuccess.visibility)
        saved.onBackPressed()
        assertTrue(saved.isFinishing)
    }
}
