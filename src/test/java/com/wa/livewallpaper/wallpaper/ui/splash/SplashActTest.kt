/*
 * Drives the splash activity under Robolectric by advancing the paused main looper a set number of
 * seconds and then checking which activity it started. runSplash builds and starts the activity,
 * advances the clock and pops the next started intent. A test may first write a JSON file and name
 * it in the remote.config.file system property; clear removes the property after every test so it
 * cannot reach the next one. The cases are no config (the 10-second fallback), a full config with
 * an interstitial id, and a config lacking the JSON-string parameters.
 */
package com.wa.livewallpaper.wallpaper.ui.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import app.prefs.AppHolder
import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangAct
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActTest {

    @After
    fun clear() {
        System.clearProperty("remote.config.file")
    }

    private fun runSplash(seconds: Long): Pair<SplashAct, Intent?> {
        val act = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        // idleFor runs every main-looper task due within that much virtual time, so a delay
        // shorter than the given seconds fires; 11 seconds clears the 10000 ms loading time
        // checked in the first test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // nextStartedActivity takes the intent off the shadow's queue, so it can be read once;
        // null means nothing was started.
        return act to shadowOf(act).nextStartedActivity
    }

    @Test
    fun withoutRemoteConfigTheFirstRunOpensTheLanguageScreenAfterTheFallbackTime() {
        val (act, next) = runSplash(11)
        assertEquals(MultiLangAct::class.java.name, next!!.component!!.className)
        assertEquals(1, next.getIntExtra("TYPE_LANG", 0))
        assertTrue(act.isFinishing)
        assertEquals(10000L, SplashAct.splashLoadingTime)
        assertEquals(View.GONE, act.binding.frameLayout2.visibility)
    }

    @Test
    fun fetchedSettingsLandAndTheLoadedInterstitialIsShownBeforeMovingOn() {
        val config = File.createTempFile("remote", ".json")
        config.writeText(
            """{"isShowAd":true,"splashLoadingTime":60000,"expend":2,"inter_splash":"inter-splash",
            "nativeIntroFullscreen":"{\"useNavIntroFullscreen\":false,\"native_intro_fullscreen\":\"\"}",
            "nativeSplash":"{\"useNativeSplash\":false,\"native_splash\":\"\"}",
            "nativeCollapsible":"{\"useNativeCollapsible\":false,\"native_collapsible\":\"\"}",
            "tNative":"{\"showTNative\":true,\"showTBanner\":false,\"tNative\":\"t-native\",\"tBanner\":\"\",\"alpha\":80,\"position\":\"top\",\"size\":\"small\",\"timeReShow\":30000}",
            "nativeFullScreen":"{\"showNativeFullscreen\":false,\"native_fullscreen\":\"\",\"numberNativeFullScreen\":1,\"timeDelayShowButtonClose\":5000}"}"""
        )
        // Set before runSplash, which builds and starts the activity in one call.
        System.setProperty("remote.config.file", config.path)
        // Taken before the run so the interstitial's show time stored in AppHolder can be shown to
        // fall inside this test.
        val before = System.currentTimeMillis()

        // One second is well under the 60000 ms splashLoadingTime this config sets, so the next
        // screen starts before that time runs out.
        val (_, next) = runSplash(1)

        assertEquals(MultiLangAct::class.java.name, next!!.component!!.className)
        assertTrue(AppHolder.timeLastShowInterAds >= before)
        // tNative is itself a JSON string inside the config, so these fields come from parsing it
        // a second time.
        assertEquals("t-native", SplashAct.tNative)
        assertEquals("top", SplashAct.position)
        assertEquals(30000L, SplashAct.timeoutMillis)
        assertEquals(2, SplashAct.expend)
    }

    @Test
    fun aFetchWithoutTheJsonParametersStillMovesOnToTheLanguageScreen() {
        val config = File.createTempFile("remote", ".json")
        // Only two keys: tNative, nativeSplash and the other JSON-string parameters are absent,
        // and the splash must still move on.
        config.writeText("{\"isShowAd\":false,\"splashLoadingTime\":1000}")
        System.setProperty("remote.config.file", config.path)

        // Two seconds outlasts the 1000 ms loading time this config sets.
        val (_, next) = runSplash(2)

        assertEquals(MultiLangAct::class.java.name, next!!.component!!.className)
        assertEquals(1000L, SplashAct.splashLoadingTime)
    }
}
