/*
 * Gives the app one reference to Dispatchers.IO, the pool meant for blocking disk and network
 * work.
 */
package util

import kotlinx.coroutines.Dispatchers

/** The dispatcher for loading work off the main thread. */
object DispatcherHolder {
    val dispatcher = Dispatchers.IO
}
