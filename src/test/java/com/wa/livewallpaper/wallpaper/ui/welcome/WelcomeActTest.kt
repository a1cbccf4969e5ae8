/*
 * Checks the welcome screen's style list under Robolectric: once the main looper has drained, the
 * adapter holds 42 entries, and clicking the view holder at position 1 both puts "Anime" into
 * selectedNames and marks that entry selected in the adapter's current list.
 */
package com.wa.livewallpaper.wallpaper.ui.welcome

import android.os.Looper
import app.ui.adapter.WelcomeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActTest {
    @Test
    fun aTapSelectsTheStyleAndAddsItsName() {
        val act = Robolectric.buildActivity(WelcomeAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = act.binding.recyclerView.adapter as WelcomeAdapter
        assertEquals(42, adapter.itemCount)

        act.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(listOf("Anime"), act.selectedNames)
        assertTrue(adapter.currentList[1].isSelect)
    }
}
