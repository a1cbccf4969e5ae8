package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

/** The app's merged helpers: the saved language, LiveData observing, lazies, error reporting. */
object d {
    /** Applies the saved language (KEY_LANGUAGE, e.g. "es-rAR") to the context's own resources. */
    @JvmStatic
    fun h0(context: Context) {
        val code = PreferenceManager.getDefaultSharedPreferences(context).getString("KEY_LANGUAGE", "en") ?: "en"
        val parts = code.split("-r")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(code)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    /** Saves the chosen language and applies it. */
    @JvmStatic
    fun M(activity: Activity, code: String) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("KEY_LANGUAGE", code).apply()
        h0(activity)
    }

    @JvmStatic
    fun <T> e0(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Any?) =
        liveData.observe(owner) { onChanged(it) }

    @JvmStatic
    fun <T> c0(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** An error nobody can take any more: printed, then handed to the thread's uncaught handler. */
    @JvmStatic
    fun f0(error: Throwable) {
        error.printStackTrace()
        Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, error) }
    }

    /** Hilt's EntryPoints.get: the component of a component holder. */
    @JvmStatic
    fun <E> T(holder: Any, entryPoint: Class<E>): E = entryPoint.cast((holder as c4.b).a())!!
}
