/*
 * Callback type that reports the result of a User Messaging Platform consent flow to whoever
 * started it.
 */
package ads2

import com.google.android.ump.FormError

/**
 * Told once when consent gathering ends; error is null when it ended without one.
 */
interface ConsentListener {
    fun onConsentGatheringComplete(error: FormError?)
}
