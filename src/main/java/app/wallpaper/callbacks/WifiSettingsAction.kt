/*
 * Opens the system Wi-Fi settings screen, started from the host Wi-Fi dialog. Every kind value
 * takes the same path through invoke and openWifiSettings.
 */
package app.wallpaper.callbacks

import android.content.Intent
import android.provider.Settings
import app.dialog.WifiDialog

class WifiSettingsAction(val host: WifiDialog, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> openWifiSettings()
            else -> openWifiSettings()
        }
    }

    private fun openWifiSettings() {
        when (kind) {
            0 -> host.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            else -> host.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

}
