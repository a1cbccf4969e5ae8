/*
 * Builds, without registering them, the two high-importance channels for push messages and
 * reminders, plus a switch that turns vibration on for either channel.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.annotation.RequiresApi

/** The notification channels of push messages and daily reminders (API 26+). */
@RequiresApi(26)
object NotificationChannels {
    /**
     * A channel takes effect only once it is passed to
     * NotificationManager.createNotificationChannel; after that, Android keeps the importance it
     * was created with, and only the user can change it.
     */
    fun createMessageChannel() =
        NotificationChannel("notification_channel", "Messages", NotificationManager.IMPORTANCE_HIGH)

    fun createRemindChannel() =
        NotificationChannel("remind_channel", "Reminders", NotificationManager.IMPORTANCE_HIGH)

    /** The builders set a vibration pattern; on a channel it needs vibration on. */
    fun configureChannel(channel: NotificationChannel) = channel.enableVibration(true)
}
