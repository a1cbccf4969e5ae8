/*
 * Packs several MainAct callbacks into one function object chosen by kind. Some kinds build a
 * dialog or pager adapter, wire it and return it. Others run side effects on the activity and
 * return Unit. The Wi-Fi dialog's close callback runs kind 0, and the success dialog's close
 * callback runs kind 2.
 */
package app.wallpaper.callbacks

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import notification.NotificationChannels
import app.dialog.RatingDialog
import app.dialog.SuccessDialog
import app.dialog.WifiDialog
import app.main.MainPagerAdapter
import t2.StartupTask
import com.wa.livewallpaper.wallpaper.ui.main.MainAct

class MainActAction(val act: MainAct, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 and 2 leave the when and reach the Unit return. Every other kind returns the
        // object it built.
        when (kind) {
            0 -> runAction()
            1 -> {
                return WifiDialog().also {
                    it.onSettingsCallback = WifiSettingsAction(it, 0)
                    it.onCloseCallback = MainActAction(act, 0)
                }
            }

            2 -> runAction()

            3 -> {
                return SuccessDialog().also {
                    // Closing this dialog starts the notification and storage permission steps
                    // through kind 2.
                    it.task = StartupTask.MARK_INSTALLED
                    it.onCloseCallback = MainActAction(act, 2)
                }

            }

            4 -> {
                return MainPagerAdapter(act.supportFragmentManager, act.lifecycle)
            }

            else -> {
                return RatingDialog().also {
                    it.onCloseCallback = ThankYouAction(it, act, 0)
                    it.onRateCallback = ThankYouAction(it, act, 1)
                }

            }
        }
        return Unit
    }

    /**
     * Kind 0 only dismisses the loading dialog. Any other kind records whether notifications may
     * be posted and then continues the permission setup.
     */
    private fun runAction() {
        when (kind) {
            0 -> act.loadingDialog.dismiss()
            else -> {
                // Notification permission only needs a runtime request from API 33 on
                act.isAdLoaded = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ContextCompat.checkSelfPermission(
                    act,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED else true
                // On API 26 and later the reminder channel is created whether or not the
                // permission was granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) act.getSystemService(NotificationManager::class.java)
                    ?.createNotificationChannel(NotificationChannels.createRemindChannel())
                // Without the permission on API 33 or later, the launcher is started and the
                // scheduling waits for its result. Otherwise notifications are scheduled and
                // storage permission is requested at once.
                if (!act.isAdLoaded) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) act.permissionLauncher.launch(
                    "android.permission.POST_NOTIFICATIONS"
                ) else {
                    act.scheduleNotifications()
                    act.requestStoragePermission()
                } else {
                    act.scheduleNotifications()
                    act.requestStoragePermission()
                }
            }
        }
    }

}
