/*
 * Drives RatingDialog on a live ThankyouAct. It counts the rate and close callbacks, presses rate
 * with 0, 3 and 5 stars in turn, then presses close and checks that the dialog is gone.
 */
package app.dialog

import android.os.Looper
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.thanhyou.ThankyouAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    @Test
    fun noStarsAsksForARatingFiveStarsRateFewerCloseAndCloseDismisses() {
        val act = Robolectric.buildActivity(ThankyouAct::class.java).setup().get()
        var rated = 0
        var closed = 0
        // The callbacks only bump counters, so one check at the end covers all three presses.
        val dialog = RatingDialog().apply { onRateCallback = { rated++ }; onCloseCallback = { closed++ } }
        dialog.show(act.supportFragmentManager, null)
        // show commits its fragment transaction asynchronously; idling runs the transaction so the
        // dialog's binding exists.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.ratingBar.rating = 0f
        dialog.binding.btnRate.performClick()
        // With zero stars, neither callback runs and the please_feedback toast appears.
        assertEquals(act.getString(R.string.please_feedback), ShadowToast.getTextOfLatestToast())
        dialog.binding.ratingBar.rating = 3f
        dialog.binding.btnRate.performClick()
        dialog.binding.ratingBar.rating = 5f
        dialog.binding.btnRate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Of the three presses, 5 stars counted as rated and 3 stars as closed, which gives 1 and
        // 1.
        assertEquals(1 to 1, rated to closed)

        dialog.binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Close removes the dialog from the fragment manager once the looper runs the dismissal.
        assertFalse(dialog.isAdded)
    }
}
