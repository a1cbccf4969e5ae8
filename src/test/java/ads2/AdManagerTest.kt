/*
 * Robolectric tests of the ad managers. They cover four cases: a native ad loads and is bound into
 * the native layout, an empty unit id fails through retries to a single null answer, AdManager2's
 * timer flags a reload when it runs out, and a paid banner is logged to analytics. The main looper
 * is idled after each asynchronous step so posted callbacks run before the asserts.
 */
package ads2

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.databinding.NativeAdLayoutBinding
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    /**
     * Layouts and AdView are inflated under an AppCompat theme, as they would be inside an
     * activity.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(), androidx.appcompat.R.style.Theme_AppCompat
    )

    @Test
    fun aLoadedNativeAdIsBoundIntoTheAdLayout() {
        val manager = AdManager()
        var ad: NativeAd? = null
        // The callback only records the ad; idling the main looper next runs what the load posted,
        // so ad is set before binding.
        manager.loadNativeAd(context, "native-unit") { ad = it }
        shadowOf(Looper.getMainLooper()).idle()
        val view = NativeAdLayoutBinding.inflateAdsNative(LayoutInflater.from(context)).root
        manager.populateNativeAdView(ad!!, view)
        // Binding is checked through the headline: the view's headlineView must show the ad's own
        // headline text.
        assertEquals(ad!!.headline, ((view as NativeAdView).headlineView as TextView).text.toString())
    }

    @Test
    fun aFailingLoadIsRetriedThenAnswersOnceWithNull() {
        val results = mutableListOf<NativeAd?>()
        val manager = AdManager()
        // An empty unit id is the failing input. Every answer, null ones included, is appended to
        // the list, so a second answer would show up.
        manager.loadNativeAd(context, "") { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<NativeAd?>(null), results)
        // A single null answer after 3 retries: the caller hears once, not once per attempt.
        assertEquals(3, manager.retryCount)
    }

    @Test
    fun theOverlayTimerAsksForANewAdWhenItRunsOut() {
        val overlay = AdManager2()
        // The countdown is 5000 ms, and idling 6 seconds of looper time runs it to its end with a
        // second to spare. loadState is the LiveData that RefreshTimer's kind 10 posts true to.
        overlay.restartTimer(5000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(true, overlay.loadState.value)
    }

    @Test
    fun aPaidBannerIsReportedInUsdScaledByExpend() {
        SplashAct.expend = 2
        // AdValue carries micros, so 1,500,000 is 1.5 in EUR; with expend set to 2, the test
        // expects 3.0 to be logged.
        AdEventListener(AdView(context), 10, AdManager2(), context).onPaidEvent(AdValue("EUR", 1_500_000))
        val event = FirebaseAnalytics.EVENTS.last()
        assertEquals("ad_impression_2", event.first)
        assertEquals(3.0, event.second.getDouble("value"), 0.0)
        // The currency is reported as USD although the value came in as EUR; the test's numbers
        // show no rate applied, only the doubling.
        assertEquals("USD", event.second.getString("currency"))
        assertEquals("Banner", event.second.getString("ad_format"))
    }
}
