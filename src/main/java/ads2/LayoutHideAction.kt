package ads2

import android.widget.FrameLayout
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

class LayoutHideAction(
    private val layout: FrameLayout,
    private val manager: AdManager2,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        hideLayout()
    }

    fun hideLayout() {
        util.ViewUtils.gone(layout)
        // Only modes other than 0, 1 and 2 also clear the container
        if (mode !in 0..2) {
            layout.removeAllViews()
        }
        // Marks the ad as dismissed, so later attach calls hide their container instead of
        // loading, and then restarts the retry timer.
        manager.adDismissed = true
        manager.restartTimer(millisInFuture = SplashAct.timeoutMillis)
    }

}
