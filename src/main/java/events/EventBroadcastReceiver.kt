package events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import busevents.ReceiverEvent

class EventBroadcastReceiver: BroadcastReceiver() {
    /**
     * The intent's contents are ignored. Every broadcast posts one new ReceiverEvent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        g7.e.b().e(ReceiverEvent())
    }
}
