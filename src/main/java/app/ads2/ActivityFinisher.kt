/*
 * Invoking it finishes the given activity; mode zero and every other mode do the same.
 */
package app.ads2

import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct

internal class ActivityFinisher(private val activity: SaveThemeSuccessAct, private val mode:Int) : () -> Unit {
    override fun invoke() {
        when(mode) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}
