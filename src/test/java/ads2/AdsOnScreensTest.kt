/*
 * Robolectric tests that drive real screens with the ad settings held on SplashAct. Each test sets
 * unit ids, builds a screen through setup, idles the main looper and checks the views or whether
 * the screen is finishing. These settings are shared by every test in the run, so @Before turns
 * ads on and @After puts the ids back to empty.
 */
package ads2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads2.AdRevenueListener
import app.prefs.AppHolder
import com.google.android.gms.ads.AdView
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Each ad kind on a screen, as the splash's settings leave it: a set unit id shows the ad, an
// empty one takes the screen's no-ad path.
@RunWith(RobolectricTestRunner::class)
class AdsOnScreensTest {
    @Before
    fun adsOn() { SplashAct.timeReloadBanner = 20000; SplashAct.adsEnabled = true }

    /**
     * Resetting the shared ids and the switch stops a set id from leaking into later tests.
     */
    @After
    fun adsOff() { SplashAct.adsEnabled = false; SplashAct.bannerGaltaRa = ""; SplashAct.interGaltaRa = ""; SplashAct.interstitialAdUnitId = "" }

    /**
     * Advances the main looper by one second; the tests expect ad loads and their callbacks to
     * finish within it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * setup takes the screen through create, start and resume, with a CATE_NAME extra set on its
     * intent.
     */
    private fun galtaRa() = Robolectric.buildActivity(GaltaRaAct::class.java, Intent().putExtra("CATE_NAME", "Anime")).setup().get()

    @Test
    fun aBannerIdShowsTheBannerAndAnEmptyOneHidesItsRow() {
        SplashAct.bannerGaltaRa = "banner-cate"
        val act = galtaRa()
        idle()
        val container = act.findViewById<FrameLayout>(R.id.banner_container)!!
        // With an id set, the loaded AdView becomes the container's first child, the container
        // shows, and the shimmer placeholder is gone.
        assertTrue(container.getChildAt(0) is AdView)
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(View.GONE, act.findViewById<View>(R.id.shimmer_container_banner)!!.visibility)
        assertEquals(View.VISIBLE, act.binding.rlBanner.visibility)

        // The second screen is checked without idling: the empty-id path must hide rlBanner during
        // setup itself and add no AdView.
        SplashAct.bannerGaltaRa = ""
        val plain = galtaRa()
        assertEquals(0, plain.findViewById<FrameLayout>(R.id.banner_container)!!.childCount)
        assertEquals(View.GONE, plain.binding.rlBanner.visibility)
    }

    @Test
    fun goingBackShowsTheLoadedInterstitialThenLeavesAndWithoutAnIdLeavesAtOnce() {
        SplashAct.interGaltaRa = "inter-cate"
        // Both timing values are zeroed before the screen is built; the test then expects the
        // interstitial to show on the first back press.
        SplashAct.timeShowNewInter = 0
        AppHolder.timeLastShowInterAds = 0
        val act = galtaRa()
        act.binding.imBack.performClick()
        // Right after the click the screen is still open: leaving waits for the ad.
        assertFalse(act.isFinishing)
        idle()
        // After a second of looper time the screen has finished, and a timeLastShowInterAds above
        // 0 records that the interstitial showed.
        assertTrue(act.isFinishing)
        assertTrue(AppHolder.timeLastShowInterAds > 0)

        SplashAct.interGaltaRa = ""
        val plain = galtaRa()
        plain.binding.imBack.performClick()
        // With no id set, back finishes the screen with no idle in between.
        assertTrue(plain.isFinishing)
    }

    @Test
    fun consentCompletingAgainDoesNotStartTheAdsTwice() {
        // SaveThemeSuccessAct loads its interstitial from interstitialAdUnitId; after one idle,
        // the ad is expected to be there.
        SplashAct.interstitialAdUnitId = "inter-save"
        val act = Robolectric.buildActivity(SaveThemeSuccessAct::class.java).setup().get()
        idle()
        val ad = act.interstitialAd
        assertNotNull(ad)
        // Consent is requested a second time on the screen's own manager, so a new listener
        // completes again.
        act.consentManager!!.requestConsent(act, AdRevenueListener(act))
        idle()
        assertTrue(act.adsInitialized.get())
        // Getting the same interstitial object back means the ads were not set up again and no new
        // load replaced the ad.
        assertSame(ad, act.interstitialAd)
        // Back leaves at once; the loaded interstitial shows over the leaving screen.
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }
}
