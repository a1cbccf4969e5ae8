/*
 * Walks IntroAct's three pages with the Next button. Two taps reach the last page, where the
 * button shows the start string. A third tap opens Main2Act with IS_SHOW_NATIVE_FULLSCREEN set to
 * false and finishes the intro.
 */
package com.wa.livewallpaper.wallpaper.ui.intro

import android.os.Looper
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main2.Main2Act
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntroActTest {
    @Test
    fun nextWalksThroughThePagesAndStartOnTheLastOpensMain2() {
        val act = Robolectric.buildActivity(IntroAct::class.java).setup().get()
        // Idling the main looper runs the posted work, so the adapter and pager are settled before
        // the pages are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, act.adapter.value.itemCount)

        act.binding.tvNext.performClick()
        act.binding.tvNext.performClick()
        assertEquals(2, act.binding.viewPager.currentItem)
        assertEquals(act.getString(R.string.start), act.binding.tvNext.text)

        act.binding.tvNext.performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(Main2Act::class.java.name, next.component!!.className)
        assertFalse(next.getBooleanExtra("IS_SHOW_NATIVE_FULLSCREEN", true))
        assertTrue(act.isFinishing)
    }
}
