/*
 * Turns every push message that has a notification part into a local notification built from a
 * custom layout; data-only messages produce nothing. The title, body and logo fill the layout's
 * views, and a one-shot immutable PendingIntent opens the splash screen on tap. The channel is
 * created just before posting, and each post uses id 0, so a newer message replaces one still
 * showing.
 */
package com.wa.livewallpaper.wallpaper.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import android.os.Build
import notification.NotificationChannels

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        if (message.notification != null) {
            // A payload without a title or a body leaves that line of the layout empty.
            val title = message.notification?.title
            val body = message.notification?.body
            val intent = Intent(this@MyFirebaseMessagingService, SplashAct::class.java)
            // If a splash instance is already in the task, CLEAR_TOP finishes the activities above
            // it when the notification is tapped.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent: PendingIntent? = PendingIntent.getActivity(
                this@MyFirebaseMessagingService,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationBuilder = NotificationCompat.Builder(
                applicationContext, "notification_channel"
            )
                .setSmallIcon(R.drawable.logo_notification)
                .setAutoCancel(true)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)

            // This has to be the package whose resources contain layout_notification, because the
            // notification host inflates the layout from that package.
            val contentView = RemoteViews("com.wa.livewallpaper.wallpaper", R.layout.layout_notification)
            contentView.setTextViewText(R.id.tvTitle, title)
            contentView.setTextViewText(R.id.tvContent, body)
            contentView.setImageViewResource(R.id.imLogo, R.drawable.logo_notification)
            notificationBuilder.setContent(contentView)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O on; creating one that already exists keeps its
            // user-changed settings, so repeating this on each message does not reset them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(NotificationChannels.createMessageChannel())
            }
            notificationManager.notify(0, notificationBuilder.build())
        }
    }
}
