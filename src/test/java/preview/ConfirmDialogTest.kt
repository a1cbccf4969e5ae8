/*
 * Shows one ConfirmDialog instance three times on a plain FragmentActivity and clicks a different
 * choice each time. executePendingTransactions after show and after each click makes the add and
 * the dismissal happen at once, so binding and isAdded can be checked directly. The callbacks
 * append to picked: the positive one records no argument, while home and lock record the imagePath
 * they receive, so the final list checks both order and argument.
 */
package preview

import androidx.fragment.app.FragmentActivity
import dialog.ConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
    @Test
    fun eachChoiceClosesTheDialogAndRunsItsCallbackWithTheImage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<Any?>()
        val dialog = ConfirmDialog().apply {
            cateName = "Anime"
            imagePath = "/a.png"
            onPositiveClick = { picked += "style" }
            onNegativeClick = { picked += "home $it" }
            onNeutralClick = { picked += "lock $it" }
        }
        // Choices 0, 1 and 2 click the style, home and lock buttons, matching the expected list's
        // order.
        for (choice in 0..2) {
            dialog.show(host.supportFragmentManager, null)
            host.supportFragmentManager.executePendingTransactions()
            assertEquals("Anime", dialog.binding.tvTitle.text.toString())
            listOf(dialog.binding.tvChooseThisStyle, dialog.binding.tvSetHomeScreen, dialog.binding.tvSetLockScreen)[choice].performClick()
            host.supportFragmentManager.executePendingTransactions()
            // The dialog must be detached after each choice; showing a DialogFragment that is
            // still added throws.
            assertFalse(dialog.isAdded)
        }
        assertEquals(listOf("style", "home /a.png", "lock /a.png"), picked)
    }
}
