/*
 * Exercises MainAct and the screens it opens, with frame callbacks paused by default. A test may
 * write remote-config keys through activate, starts MainAct at a pager position through start, and
 * then uses tap to wait for a list, click a row and read the intent that row starts. settle pumps
 * the main looper and lays out the window by hand until a condition holds. page maps a pager index
 * to the RecyclerView of that page's fragment, found by its f<index> tag. The @After hook empties
 * the config so keys never carry over to the next test.
 */
package com.wa.livewallpaper.wallpaper.ui.main

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.dialog.SuccessDialog
import app.prefs.AppHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main2.Main2Act
import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangAct
import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.seeall.SeeAllAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ui.tab.TabType

@RunWith(RobolectricTestRunner::class)
class MainActTest {
    @get:Rule val temp = TemporaryFolder()

    private fun activate(vararg keyValues: Pair<String, String>) {
        val file = temp.newFile().apply { writeText(JSONObject(keyValues.toMap()).toString()) }
        System.setProperty("remote.config.file", file.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @After
    fun clearConfig() {
        activate()
        System.clearProperty("remote.config.file")
    }

    /**
     * Builds one category's JSON: its name, a cover file named after it, and one imageList entry
     * per path tagged with the same name. For example, images("Neon", "n1.png") yields one entry
     * whose path is n1.png.
     */
    private fun images(name: String, vararg paths: String) =
        """{"nameCate":"$name","cateImage":"$name.png","imageList":[${paths.joinToString { """{"nameCate":"$name","path":"$it"}""" }}]}"""

    private fun start(position: Int = 0): MainAct {
        SplashAct.timeReloadBanner = 20000 // as the splash leaves it; 0 would refresh the ads without pause
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainAct::class.java).putExtra("POSITION", position)
        // Activities started during setup are cleared, so the first nextStartedActivity a test
        // reads comes from its own taps.
        return Robolectric.buildActivity(MainAct::class.java, intent).setup().get().also { shadowOf(it).clearNextStartedActivities() }
    }

    /**
     * Frames stay paused (the Double cards' slide-up animation restarts itself for ever), so the
     * window is laid out by hand while the loaders' background work and the main looper run.
     */
    private fun settle(act: Activity, done: () -> Boolean) {
        // It runs at most 300 rounds with a 10 ms sleep, about three seconds plus idling, and then
        // returns silently. Callers assert afterwards, so a timeout shows up as a failed
        // assertion.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            act.window.decorView.apply {
                // An exact 1080 by 1920 measure and layout stand in for the frames the paused
                // choreographer never runs, so the RecyclerViews bind their visible rows.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Waits until the list holds [count] rows, then taps row [row] and returns the screen it opens. */
    private fun tap(act: Activity, list: () -> RecyclerView, count: Int, row: Int = 0): Intent {
        // runCatching treats a missing fragment, view or adapter as not ready yet, so the wait
        // continues while the page is still being built.
        settle(act) { runCatching { list().adapter!!.itemCount >= count && list().findViewHolderForAdapterPosition(row) != null }.getOrDefault(false) }
        // The row count must be exactly count, and extra rows fail here.
        assertEquals(count, list().adapter!!.itemCount)
        list().findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(act).nextStartedActivity
    }

    /**
     * The RecyclerView id depends on the index: 0 is 4K, 1 trending, 2 category, 3 double and 4
     * special. The index must lie in 0..4, and that page's fragment must already exist, or the
     * non-null assertions throw.
     */
    private fun page(act: MainAct, index: Int): () -> RecyclerView = {
        act.supportFragmentManager.findFragmentByTag("f$index")!!.requireView().findViewById<RecyclerView>(
            intArrayOf(R.id.rc4KWallpaper, R.id.rcHotTrending, R.id.rcCategory, R.id.rcDouble, R.id.rcSpecial)[index])!!
    }

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun aFirstRunsLoadingDialogExitClearsTheFirstRunAndTheNextLaunchOpensMain2() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fun reminders() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("my_id").get().size
        // Frames run in this test so the dialog's delayed steps can proceed. timeFirstLoadData of
        // 5000 matches the five idle seconds below that bring the dialog to its success text and
        // show its exit button.
        ShadowChoreographer.setPaused(false)
        SplashAct.timeFirstLoadData = 5000
        val dialog = start().optionsDialog.value as SuccessDialog
        assertTrue(dialog.isAdded)
        assertEquals(View.GONE, dialog.binding.tvExit.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(app.getString(R.string.successfully), dialog.binding.tvMessage.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.tvExit.visibility)
        // No reminder work is queued before the user leaves the dialog.
        assertEquals(0, reminders())

        // Exiting clears FIRST_INSTALL and queues the unique my_id work. A later splash, idled for
        // 11 seconds, then goes to Main2Act.
        dialog.binding.tvExit.performClick()
        assertFalse(AppHolder.sharedPreferences.getBoolean("FIRST_INSTALL", true))
        assertEquals(1, reminders())
        val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(Main2Act::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun positionTabsAndSwipesPickThePageAndItsTab() {
        val act = start(3)
        assertEquals(3, act.binding.viewPager.currentItem)
        assertEquals(TabType.TYPE_DOUBLE, act.binding.tabBar.typeSelect)

        // Sync runs both ways: a tapped tab moves the pager, and setting the pager's item selects
        // the matching tab.
        act.binding.tabBar.findViewById<View>(R.id.tvSpecial)!!.performClick()
        assertEquals(4, act.binding.viewPager.currentItem)

        act.binding.viewPager.currentItem = 1
        assertEquals(TabType.TYPE_FRAGMENT_TRENDING, act.binding.tabBar.typeSelect)
    }

    @Test
    fun drawerOpensTheLanguageScreenAndShares() {
        val act = start()
        act.onNavigationItemSelected(act.binding.navView.menu.findItem(R.id.nav_language))
        val language = shadowOf(act).nextStartedActivity
        assertEquals(MultiLangAct::class.java.name, language.component!!.className)
        // TYPE_LANG 2 is the settings mode of the language screen, as opposed to 1 on first run.
        assertEquals(2, language.getIntExtra("TYPE_LANG", 0))

        act.onNavigationItemSelected(act.binding.navView.menu.findItem(R.id.nav_share))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(act).nextStartedActivity.action)
    }

    @Test
    fun homeListsItsCategoryAndOpensThePreviewAndSeeAll() {
        activate("image" to "[${images("4K Wallpaper", "k1.png", "k2.png")}]")
        val act = start()

        // Page 0 lists the two images of 4K Wallpaper, and tapping row 0 previews k1.png within
        // that category.
        val preview = tap(act, page(act, 0), 2)
        assertEquals(PreviewAct::class.java.name, preview.component!!.className)
        assertEquals("4K Wallpaper", preview.getStringExtra("TYPE_NAME_CATE"))
        assertEquals("k1.png", preview.getStringExtra("TYPE_IMAGE_PATH"))

        // The slide pager on page 0 keeps its rows in an inner RecyclerView at child 0. It must
        // hold five slides, and the first opens SeeAll for Anime even though only the 4K category
        // is configured.
        val slides = { act.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<ViewPager2>(R.id.viewPager)!!.getChildAt(0) as RecyclerView }
        val seeAll = tap(act, slides, 5)
        assertEquals(SeeAllAct::class.java.name, seeAll.component!!.className)
        assertEquals("Anime", seeAll.getStringExtra("TYPE_NAME_CATE"))
    }

    @Test
    fun eachPageListsItsCatalogueKeyAndOpensItsScreen() {
        // Each page reads its own key: trending and category from image, double from image_double
        // with two paths per item, and special from image_special.
        activate(
            "image" to "[${images("Anime", "a1.png")},${images("Neon", "n1.png")},${images("Hot Trending", "t1.png")}]",
            "image_double" to """[{"nameCate":"Double","imageList":[{"nameCate":"Double","path1":"d1.png","path2":"d2.png"}]}]""",
            "image_special" to "[${images("Special", "s1.png")}]"
        )
        val act = start()

        val trending = tap(act, page(act, 1), 1)
        assertEquals("Hot Trending" to "t1.png", trending.getStringExtra("TYPE_NAME_CATE") to trending.getStringExtra("TYPE_IMAGE_PATH"))
        // The preview looks the same category up in the same key, so its carousel fills.
        val preview = Robolectric.buildActivity(PreviewAct::class.java, trending).setup().get()
        settle(preview) { preview.adapter.itemCount == 1 }
        assertEquals(1, preview.adapter.itemCount)
        // The category page shows one row per category in image, so three rows, and row 0 opens
        // SeeAll for Anime.
        val category = tap(act, page(act, 2), 3)
        assertEquals(SeeAllAct::class.java.name to "Anime", category.component!!.className to category.getStringExtra("TYPE_NAME_CATE"))
        val double = tap(act, page(act, 3), 1)
        assertEquals(PreviewDoubleAct::class.java.name, double.component!!.className)
        assertEquals("d1.png" to "d2.png", double.getStringExtra("TYPE_PATH_DOUBLE_1") to double.getStringExtra("TYPE_PATH_DOUBLE_2"))
        val special = tap(act, page(act, 4), 1)
        assertEquals("Special" to "s1.png", special.getStringExtra("TYPE_NAME_CATE") to special.getStringExtra("TYPE_IMAGE_PATH"))
    }

    @Test
    fun seeAllPagesOneCategoryAndOpensThePreview() {
        activate("image" to "[${images("Anime", "a1.png", "a2.png", "a3.png")}]")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SeeAllAct::class.java).putExtra("TYPE_NAME_CATE", "Anime")
        val act = Robolectric.buildActivity(SeeAllAct::class.java, intent).setup().get()
        assertEquals("Anime", act.binding.titleView.text.toString())

        // Row 1 is the second image, so the preview receives a2.png.
        val preview = tap(act, { act.binding.recyclerView }, 3, 1)
        assertEquals(PreviewAct::class.java.name, preview.component!!.className)
        assertEquals("Anime" to "a2.png", preview.getStringExtra("TYPE_NAME_CATE") to preview.getStringExtra("TYPE_IMAGE_PATH"))
    }
}
