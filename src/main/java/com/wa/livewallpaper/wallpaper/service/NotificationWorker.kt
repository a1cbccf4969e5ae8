/*
 * Runs as a WorkManager job that posts a fixed reminder, with title and text taken from string
 * resources, whose tap opens the splash screen. On Android O and later it creates and configures
 * the reminder channel, then posts under id 1 only if POST_NOTIFICATIONS is granted; on older
 * versions nothing is posted. The work reports success in every case.
 */
package com.wa.livewallpaper.wallpaper.service

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import android.os.Build
import notification.NotificationChannels

class NotificationWorker(context: Context, params: WorkerParameters) :
    Worker(context, params) {
    override fun doWork(): Result {
        val intent = Intent(applicationContext, SplashAct::class.java)
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // finishes any existing task so the splash screen starts alone in a fresh one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 1 keeps this one-shot intent apart from the push message's (code 0).
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 1, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val CHANNEL_ID = "remind_channel"
        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.logo_notification)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
            .setOnlyAlertOnce(true)
            .setContentTitle(applicationContext.getString(R.string.title_daily_notification))
            .setContentText(applicationContext.getString(R.string.content_daily_notification))
            .setContentIntent(pendingIntent)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannels.createRemindChannel()
            NotificationChannels.configureChannel(channel)
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
            // Posting depends on POST_NOTIFICATIONS being granted; when it is not, the reminder is
            // skipped without any error.
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                notificationManagerCompat.notify(1, notificationBuilder.build())
            }
        }
        // This is returned on every path, even when nothing was posted, so WorkManager treats the
        // run as finished and does not retry it.
        return Result.success()
    }
}
