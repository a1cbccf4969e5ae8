/*
 * Exercises the connectivity broadcast handling seen from Main2Act. broadcast sets the shadow
 * ConnectivityManager's active network, sends CONNECTIVITY_ACTION and drains the main looper, so
 * receivers and fragment transactions have run before the next assertion. A null network means
 * offline and should add exactly one WifiDialog; a connected Wi-Fi network should remove it. The
 * test also walks the dialog's two buttons: one opens the Wi-Fi settings screen, the other
 * dismisses the dialog.
 */
package events

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.dialog.WifiDialog
import com.wa.livewallpaper.wallpaper.ui.main2.Main2Act
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class EventBroadcastReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    private fun broadcast(network: NetworkInfo?) {
        connectivity.setActiveNetworkInfo(network)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun goingOfflineShowsTheScreensNoInternetDialogAndComingBackDismissesIt() {
        SplashAct.timeReloadBanner = 20000
        // The helper installs a test WorkManager that runs work on a synchronous executor, for any
        // work the screen enqueues.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val act = Robolectric.buildActivity(Main2Act::class.java).setup().get()
        fun dialogs() = act.supportFragmentManager.fragments.filterIsInstance<WifiDialog>().size

        broadcast(null)
        assertEquals(1, dialogs())
        val dialog = act.supportFragmentManager.fragments.filterIsInstance<WifiDialog>().single()
        dialog.binding.tvGoToSetting.performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(act).nextStartedActivity.action)
        dialog.binding.tvCancel.performClick()
        // Dismissal is a fragment transaction, so the looper must drain before the count falls to
        // 0.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, dialogs())
        // A second offline broadcast after a cancel shows the dialog again, so cancelling does not
        // silence later warnings.
        broadcast(null)
        assertEquals(1, dialogs())
        // Arguments are detailed state, network type, subtype, availability and state: a
        // connected, available Wi-Fi network.
        broadcast(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertEquals(0, dialogs())
    }
}
