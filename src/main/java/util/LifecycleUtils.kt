/*
 * Wraps a Kotlin function that returns any value as a LiveData observer tied to the owner's
 * lifecycle; the function's result is dropped.
 */
package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** LiveData observing with the app's erased callbacks ((T) -> Any?). */
object LifecycleUtils {
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, onChanged: (T) -> Any?) =
        liveData.observe(owner) { onChanged(it) }
}
