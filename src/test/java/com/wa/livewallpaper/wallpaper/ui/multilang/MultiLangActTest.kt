/*
 * Tests MultiLangAct in both of its modes, selected by TYPE_LANG: 1 on first run and 2 from
 * settings. open starts the screen and waits until the list shows ten languages. pick scrolls to a
 * language by code and taps its row. The check button then saves the choice under KEY_LANGUAGE in
 * the default preferences and decides what opens next. waitFor idles the main looper and sleeps
 * until its check passes, and it fails after 250 rounds of 20 ms.
 */
package com.wa.livewallpaper.wallpaper.ui.multilang

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.ui.adapter.LanguageAdapter
import com.wa.livewallpaper.wallpaper.App
import com.wa.livewallpaper.wallpaper.data.local.room.AppDatabase
import com.wa.livewallpaper.wallpaper.ui.intro.IntroAct
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiLangActTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun waitFor(check: () -> Boolean) {
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (check()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun open(type: Int): MultiLangAct {
        val act = Robolectric.buildActivity(MultiLangAct::class.java, Intent(app, MultiLangAct::class.java).putExtra("TYPE_LANG", type)).setup().get()
        waitFor { act.binding.recycler.adapter?.itemCount == 10 }
        return act
    }

    private fun pick(act: MultiLangAct, code: String) {
        val index = (act.binding.recycler.adapter as LanguageAdapter).currentList.indexOfFirst { it.code == code }
        // Scrolling first makes sure the row gets a view holder, since only rows in the laid-out
        // area are bound.
        act.binding.recycler.scrollToPosition(index)
        waitFor { act.binding.recycler.findViewHolderForAdapterPosition(index) != null }
        act.binding.recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    @Test
    fun firstRunStoresTheTenLanguagesWithFlagsAndTheCheckSavesTheChoiceThenOpensTheIntro() {
        val act = open(1)
        // The database comes from the app's component. Its language_table rows are counted by
        // polling because they arrive asynchronously.
        val database = app.component.databaseProvider.get() as AppDatabase
        waitFor { database.query("SELECT id FROM language_table", null).use { it.count } == 10 }
        assertTrue((act.binding.recycler.adapter as LanguageAdapter).currentList.all { it.extraId != null })

        pick(act, "fr")
        act.binding.imgChooseLang.performClick()

        // On first run, the check saves fr, opens the intro and finishes the screen.
        assertEquals("fr", prefs.getString("KEY_LANGUAGE", null))
        assertEquals(IntroAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
        assertTrue(act.isFinishing)
    }

    @Test
    fun fromTheSettingsAChangedLanguageRestartsMainInANewTask() {
        prefs.edit().putString("KEY_LANGUAGE", "en").commit()
        val act = open(2)
        pick(act, "hi")
        act.binding.imgChooseLang.performClick()

        val next = shadowOf(act).nextStartedActivity
        assertEquals(MainAct::class.java.name, next.component!!.className)
        // The flags must be exactly NEW_TASK plus CLEAR_TASK, so MainAct starts in a fresh task
        // with the new language.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertEquals("hi", prefs.getString("KEY_LANGUAGE", null))
    }

    @Test
    fun fromTheSettingsTheSavedLanguageIsHighlightedAndKeepingItOnlyCloses() {
        prefs.edit().putString("KEY_LANGUAGE", "da").commit()
        val act = open(2)
        val adapter = act.binding.recycler.adapter as LanguageAdapter
        // selectedPosition starts on the saved language, da in this case, rather than on the first
        // row.
        assertEquals("da", adapter.currentList[adapter.selectedPosition].code)

        act.binding.imgChooseLang.performClick()

        // Keeping the saved language starts nothing; the screen only finishes.
        assertNull(shadowOf(act).nextStartedActivity)
        assertTrue(act.isFinishing)
    }
}
