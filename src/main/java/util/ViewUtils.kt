/*
 * Static helpers for Java callers: three visibility setters, a click wrapper that drops the
 * lambda's result, and a status-bar colour set from a colour string.
 */
package util

import android.app.Activity
import android.graphics.Color
import android.view.View

/** The app's view helpers: visibility, click listeners and the status-bar colour. */
object ViewUtils {
    @JvmStatic
    fun gone(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun invisible(view: View) {
        // INVISIBLE hides the view but keeps its space in the layout, unlike gone.
        view.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun setOnClick(view: View, onClick: (View) -> Any?) = view.setOnClickListener { onClick(it) }

    /** Colours the status bar, e.g. "#101014". */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: String) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and named colours, and throws
        // IllegalArgumentException for anything else.
        activity.window.statusBarColor = Color.parseColor(color)
    }
}
