/*
 * Writes a throwable to the app logger with a code chosen by kind. Kinds 0 and 4 and unmatched
 * values share one code, and kinds 3 and 5 share another.
 */
package app.wallpaper.callbacks

import logging.AppLog

suspend fun logErrorCoroutine(kind: Int, e: Throwable) {
    when (kind) {
        0 -> AppLog.logger.log("Tovik: 1: $e")
        1 -> AppLog.logger.log("Tovik: 3: $e")
        2 -> AppLog.logger.log("Tovik: 5: $e")
        3 -> AppLog.logger.log("Tovik: 7: $e")
        4 -> AppLog.logger.log("Tovik: 1: $e")
        5 -> AppLog.logger.log("Tovik: 7: $e")
        else -> AppLog.logger.log("Tovik: 1: $e")
    }
}
