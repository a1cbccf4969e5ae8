/*
 * A getter that reads the default SharedPreferences of App.instance afresh on every access; it
 * stores nothing itself.
 */
package storage

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.wa.livewallpaper.wallpaper.App

/** The app's default preferences (the file the language and ad settings live in). */
object PrefsHolder {
    val sharedPreferences: SharedPreferences get() = PreferenceManager.getDefaultSharedPreferences(App.instance)
}
