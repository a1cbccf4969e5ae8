package events

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBroadcastReceiverTest {
    class Screen {
        val events = mutableListOf<MessageEvent>()

        @Subscribe
        fun onEvent(event: MessageEvent) {
            events += event
        }
    }

    @Test
    fun aConnectivityBroadcastReachesTheScreensAsAConnectivityEvent() {
        val screen = Screen()
        EventBus.getDefault().register(screen)

        ApplicationProvider.getApplicationContext<android.app.Application>().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()

        EventBus.getDefault().unregister(screen)
        assertEquals(listOf(0), screen.events.map { it.type })
    }
}
