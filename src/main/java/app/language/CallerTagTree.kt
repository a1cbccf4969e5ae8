/*
 * Timber debug tree that tags each line with the file and line of the first stack frame outside
 * its listed logging classes, and prints messages of 4000 or more characters in pieces.
 */
package app.language

import android.util.Log
import logging.AppLog
import timber.log.Timber
import java.util.regex.Pattern

class CallerTagTree : Timber.DebugTree() {
    /**
     * Frames whose class name equals one of these are skipped when looking for the caller.
     */
    val ignoredClassNames: List<String> = listOf(
        AppLog::class.java.name,
        AppLog.Companion::class.java.name,
        Timber::class.java.name,
        Timber.Forest::class.java.name,
        Timber.Tree::class.java.name,
        Timber.DebugTree::class.java.name,
        CallerTagTree::class.java.name
    )

    // Falls back to the file and line of the first caller outside the logging classes.
    override fun createStackElementTag(element: StackTraceElement): String {
        return let {
            // The passed element is ignored and a fresh stack trace is walked instead; first
            // throws if every frame is skipped.
            val element = Throwable().stackTrace.first { !this.ignoredClassNames.contains(it.className) }
            String.format("(%s:%s)", element.fileName, element.lineNumber)
        }
    }

    // Long messages are split into chunks of at most 4000 chars, preferably at line breaks.
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.length < 4000) {
            // Every piece is printed at priority 6, whatever priority was passed.
            Log.println(6, tag, message)
            return
        }
        val length = message.length
        var i = 0
        // With 9000 characters and no newline, this prints 0–4000, 4000–8000 and 8000–9000; a
        // newline at 100 prints 0–100 and resumes at 101, dropping the newline.
        while (i < length) {
            var newline = message.indexOf('\n', i)
            if (newline == -1) {
                newline = length
            }
            while (true) {
                val min = Math.min(newline, i + 4000)
                Log.println(6, tag, message.substring(i, min))
                if (min >= newline) {
                    break
                }
                i = min
            }
            i = newline + 1
        }
    }

    companion object {
        val NESTED_ANONYMOUS_CLASS: Pattern = Pattern.compile("(\\\$\\d+)+$")
    }
}
