/*
 * A View.OnClickListener that picks its action from kind and casts target to match, so kind and
 * target must agree or the click throws ClassCastException.
 */
package app.dialog

import android.view.View
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct

/**
 * Click listener. kind 2: RatingDialog's close button dismisses it; any other kind:
 * SaveThemeSuccessAct's continue button leaves the screen as Back does.
 */
class CloseClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> (target as RatingDialog).dismiss()
            else -> (target as SaveThemeSuccessAct).onBackPressed()
        }
    }
}
