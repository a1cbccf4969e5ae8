package app.language

import app.prefs.AppHolder
import kotlinx.coroutines.CoroutineScope

/**
 * The block a caller launches to save the chosen language. The save runs synchronously.
 */
fun SaveLanguageJob(language: String): suspend CoroutineScope.() -> Unit = {
        // Write failures are printed and swallowed.
        try {
            AppHolder.sharedPreferences.edit().putString("KEY_LANGUAGE", language).apply()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
}
