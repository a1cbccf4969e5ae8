/*
 * Sends debug messages to Timber.d, spreading args as format arguments. The companion keeps one
 * shared instance, reachable as instance or logger, plus a one-argument shortcut.
 */
package logging

import timber.log.Timber

/** The app's logger: messages go to the planted Timber trees. */
class AppLog {
    fun log(message: String, args: Array<Any?> = arrayOf()) = Timber.d(message, *args)

    companion object {
        val instance = AppLog()
        val logger get() = instance

        fun log(message: String) = instance.log(message)
    }
}
