/*
 * Checks the two ways the app posts notifications: NotificationWorker's daily reminder, and
 * MyFirebaseMessagingService turning a delivered intent into a notification. posted reads every
 * notification from the shadow NotificationManager at the moment it is called. opensSplash
 * requires each content PendingIntent to target SplashAct. Pushes are simulated by starting the
 * service with an intent whose extras carry gcm.notification keys, and a message without them must
 * post nothing.
 */
package com.wa.livewallpaper.wallpaper.service

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestWorkerBuilder
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * The worker is built on a fresh single-thread executor and doWork is called directly, so its
     * result and any notification it posts are there as soon as the call returns.
     */
    private fun runWorker() = TestWorkerBuilder.from(app, NotificationWorker::class.java, Executors.newSingleThreadExecutor()).build().doWork()

    private fun opensSplash(notification: Notification) =
        assertEquals(SplashAct::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)

    @Test
    fun theWorkerPostsTheDailyReminderOnTheRemindChannel() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        assertEquals(ListenableWorker.Result.success(), runWorker())

        val reminder = posted.single()
        assertEquals("remind_channel", reminder.channelId)
        assertEquals(app.getString(R.string.title_daily_notification), reminder.extras.getString(Notification.EXTRA_TITLE))
        opensSplash(reminder)
    }

    @Test
    fun withoutTheNotificationPermissionTheWorkerPostsNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // A denied permission still gives a successful result; only the posting is skipped.
        assertEquals(ListenableWorker.Result.success(), runWorker())
        assertTrue(posted.isEmpty())
    }

    private fun receive(vararg extras: Pair<String, String>) {
        val intent = Intent().apply { extras.forEach { putExtra(it.first, it.second) } }
        // create followed by startCommand runs the service the way a delivery would, so its
        // message handling sees the intent's extras.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aPushedNotificationIsPostedWithTheCustomLayoutOnTheMessageChannel() {
        receive("gcm.notification.title" to "Hello", "gcm.notification.body" to "New wallpapers")

        val message = posted.single()
        assertEquals("notification_channel", message.channelId)
        assertEquals(R.layout.layout_notification, message.contentView.layoutId)
        opensSplash(message)
    }

    @Test
    fun aPushWithABodyButNoTitleIsStillPosted() {
        receive("gcm.notification.body" to "New wallpapers")
        assertEquals("notification_channel", posted.single().channelId)
    }

    @Test
    fun aDataOnlyMessagePostsNothing() {
        // These extras carry no gcm.notification keys and so no notification payload, which means
        // nothing is posted.
        receive("theme" to "dark")
        assertTrue(posted.isEmpty())
    }
}
