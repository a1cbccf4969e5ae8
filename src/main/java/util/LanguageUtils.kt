/*
 * Turns the KEY_LANGUAGE preference into a Locale and sets it both as the JVM default and on a
 * context's resources. Other contexts only change when applySavedLanguage runs on them.
 */
package util

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import java.util.Locale

/** The saved language: applied to a context's resources, and saved when the user picks one. */
object LanguageUtils {
    /** Applies the saved language (KEY_LANGUAGE, e.g. "es-rAR") to the context's own resources. */
    @JvmStatic
    fun applySavedLanguage(context: Context) {
        // A missing key, or a stored null, falls back to "en".
        val code = PreferenceManager.getDefaultSharedPreferences(context).getString("KEY_LANGUAGE", "en") ?: "en"
        // Splitting "es-rAR" on "-r" gives es and AR, so the locale is Locale("es", "AR"); "en"
        // contains no "-r" and becomes Locale("en").
        val parts = code.split("-r")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(code)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    /** Saves the chosen language and applies it. */
    @JvmStatic
    fun saveLanguage(activity: Activity, code: String) {
        // apply writes to disk later, but the in-memory preferences already hold the new code, so
        // applySavedLanguage on the next line reads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("KEY_LANGUAGE", code).apply()
        applySavedLanguage(activity)
    }
}
