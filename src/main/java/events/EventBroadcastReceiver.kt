package events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class EventBroadcastReceiver: BroadcastReceiver() {
    /**
     * The intent's contents are ignored. Every broadcast posts one new MessageEvent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        EventBus.getDefault().post(MessageEvent())
    }
}
