package j6

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Build

/** The app's merged platform helpers. */
object a0_2 {
    @JvmStatic
    fun s(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

    /** Colours the status bar, e.g. "#101014". */
    @JvmStatic
    fun J(activity: Activity, color: String) {
        activity.window.statusBarColor = Color.parseColor(color)
    }

    @JvmStatic
    fun m(context: Context): Application = context.applicationContext as Application
}
