/*
 * Covers Main2Act and the style screens reached from it. These are the tiles that open MainAct at
 * a page, the fullscreen ad gate in front of reminder scheduling, the GaltaRaAct style grid,
 * setting wallpapers from a downloaded copy, the GenerateAct cycle, and CollectionAct. SplashAct's
 * static ad settings outlive any one activity, so they are set before each test and restored where
 * a test changes them. styleGrid publishes an imageNew catalogue with one Anime category and opens
 * the grid on it. setFromDownloadedCopy plants a cached JPEG and passes its URL to
 * GaltaRaCallback.
 */
package com.wa.livewallpaper.wallpaper.ui.main2

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import com.wa.livewallpaper.wallpaper.ui.main2.collection.CollectionAct
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import galtara.tasks.GaltaRaCallback
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StyleScreensTest {
    @get:Rule val temp = TemporaryFolder()
    private val app: Application = ApplicationProvider.getApplicationContext()

    // The splash sets the ad-refresh period before these screens open.
    @Before
    fun refreshPeriod() { SplashAct.timeReloadBanner = 20000 }

    @After
    fun clearConfig() { System.clearProperty("remote.config.file") }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun started(act: Activity) = shadowOf(act).nextStartedActivity

    @Test
    fun tilesOpenTheBrowserOnTheirPagesAndWithoutTheFullscreenFlagNothingIsScheduled() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val act = Robolectric.buildActivity(Main2Act::class.java).setup().get()
        // The four tiles map, in order, to pager positions 0 to 3 of MainAct.
        listOf(act.binding.loAnime, act.binding.loSketch, act.binding.loCartoon, act.binding.loCollection).forEachIndexed { position, tile ->
            tile.performClick()
            started(act).let { assertEquals(MainAct::class.java.name, it.component!!.className); assertEquals(position, it.getIntExtra("POSITION", -1)) }
        }
        // Without the IS_SHOW_NATIVE_FULLSCREEN extra, no my_id reminder work is queued.
        assertEquals(0, WorkManager.getInstance(app).getWorkInfosForUniqueWork("my_id").get().size)
    }

    @Test
    fun thePermissionSetupWaitsForTheFullscreenAdToClose() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // These statics make Main2Act show its fullscreen native view. timeDelayShowButtonClose of
        // 1000 is why the test idles one second before clicking inside that view.
        SplashAct.showNativeFullscreen = true
        SplashAct.nativeFullscreen = "fullscreen-unit"
        SplashAct.timeDelayShowButtonClose = 1000
        try {
            val act = Robolectric.buildActivity(Main2Act::class.java, Intent().putExtra("IS_SHOW_NATIVE_FULLSCREEN", true)).setup().get()
            // Several idle passes let chained posts run, and the reminder is still not scheduled
            // while the fullscreen view is visible.
            repeat(5) { idle() }
            assertEquals(View.VISIBLE, act.binding.videoFeedContentFragment.visibility)
            assertEquals(0, WorkManager.getInstance(app).getWorkInfosForUniqueWork("my_id").get().size)
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            // Clicking the second child of the fragment's root hides the container, and only after
            // that is the my_id work queued.
            val fragment = act.supportFragmentManager.findFragmentById(R.id.video_feed_content_fragment)!!
            (fragment.requireView() as ViewGroup).getChildAt(1).performClick()
            idle()
            assertEquals(View.GONE, act.binding.videoFeedContentFragment.visibility)
            assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("my_id").get().size)
        } finally {
            SplashAct.showNativeFullscreen = false
            SplashAct.nativeFullscreen = ""
        }
    }

    private fun styleGrid(vararg paths: String): GaltaRaAct {
        val images = paths.joinToString { """{"nameCate":"Anime","path":"$it"}""" }
        val file = temp.newFile().apply { writeText(JSONObject(mapOf("imageNew" to """[{"nameCate":"Anime","imageList":[$images]}]""")).toString()) }
        System.setProperty("remote.config.file", file.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val act = Robolectric.buildActivity(GaltaRaAct::class.java, Intent().putExtra("CATE_NAME", "Anime")).setup().get()
        // It waits up to 50 rounds of 20 ms for the adapter to fill. A grid opened with no paths
        // never fills, so it uses the whole second.
        repeat(50) { if (act.imageAdapter.itemCount == 0) { Thread.sleep(20); idle() } }
        return act
    }

    @Test
    fun styleGridHandsThePickedPhotoAndTheStyleToGenerate() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val act = styleGrid("file:///style1.png", "file:///style2.png")
        assertEquals(2, act.imageAdapter.itemCount)
        // The list is measured and laid out by hand so that findViewHolderForAdapterPosition finds
        // a holder.
        act.binding.recyclerView.measure(0, 0); act.binding.recyclerView.layout(0, 0, 1080, 1920)
        act.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The dialog's choose button starts an ACTION_PICK for a result. The returned content URI
        // becomes PATH, and the tapped style's path, here the second one, becomes CATE_PATH.
        act.cateDialog.dialog!!.findViewById<TextView>(R.id.tvChooseThisStyle)!!.performClick()
        val pick = shadowOf(act).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        idle()
        started(act).let {
            assertEquals(GenerateAct::class.java.name, it.component!!.className)
            assertEquals("content://media/external/images/media/7", it.getStringExtra("PATH"))
            assertEquals("file:///style2.png", it.getStringExtra("CATE_PATH"))
        }
    }

    // A copy downloaded earlier is used as it is (the url is never fetched).
    private fun setFromDownloadedCopy(kind: Int): GaltaRaAct {
        val act = styleGrid()
        val url = "http://127.0.0.1:1/never-fetched.png"
        // The cached copy lives in the app's external Pictures directory under a name that embeds
        // url.hashCode(), so the name must match exactly for the copy to be used.
        val copy = File(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "4K_Wallpaper_And_Background_image_downloaded_${url.hashCode()}.jpg")
        copy.parentFile!!.mkdirs()
        // A 4 by 4 JPEG lets the assertions recognise this bitmap by its width.
        copy.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // kind 0 sets the home screen and kind 1 the lock screen, as the two tests below show, and
        // either way the activity finishes.
        GaltaRaCallback(act, kind)(url)
        idle()
        return act
    }

    @Test
    fun setHomeFromADownloadedCopy() {
        val act = setFromDownloadedCopy(0)
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        assertEquals(4, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertTrue(act.isFinishing)
    }

    @Test
    fun setLockFromADownloadedCopyLeavesTheHomeScreen() {
        val act = setFromDownloadedCopy(1)
        val wallpapers = shadowOf(WallpaperManager.getInstance(app))
        assertEquals(4, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!.width)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertTrue(act.isFinishing)
    }

    @Test
    fun generateRunsItsCycleToItsDialogAndShowsAnotherPickedPhoto() {
        val intent = Intent().putExtra("PATH", "file:///photo.png").putExtra("CATE_PATH", "file:///style.png")
        val act = Robolectric.buildActivity(GenerateAct::class.java, intent).setup().get()
        act.binding.loGenerate.performClick()
        idle()
        assertEquals(View.VISIBLE, act.binding.progressBar.visibility)
        // Five idle seconds carry the cycle past its progress phase, so the result image and the
        // picker dialog are showing.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        assertEquals(View.GONE, act.binding.progressBar.visibility)
        assertEquals(View.VISIBLE, act.binding.imGenerate.visibility)
        assertTrue(act.lazyPicker.value.isAdded)
        act.binding.imPickImage.performClick()
        val pick = shadowOf(act).nextStartedActivityForResult
        // Hiding the image first shows that the new pick is what makes it visible again.
        act.binding.imGenerate.visibility = View.GONE
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/8")))
        assertEquals(View.VISIBLE, act.binding.imGenerate.visibility)
        // The drawable must come from the ic_generate resource, which is checked through the
        // shadow's source id.
        assertEquals(R.drawable.ic_generate, shadowOf(act.binding.imGenerate.drawable).createdFromResId)
    }

    @Test
    fun collectionShowsItsTitleAndGoesBack() {
        val act = Robolectric.buildActivity(CollectionAct::class.java).setup().get()
        assertEquals(app.getString(R.string.collection), act.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        act.binding.imBack.performClick()
        assertTrue(act.isFinishing)
    }
}
