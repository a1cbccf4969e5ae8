/*
 * Closes the loading dialog that a screen showed while an interstitial loaded, then hands control
 * to next.
 */
package t2

import com.wa.livewallpaper.wallpaper.ui.intro.IntroAct
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
import dialog.LoadingAdDialog

/**
 * After an interstitial load: the screen's loading dialog is dismissed, then next runs. kind
 * fixes act's type: 14 IntroAct, 16 GenerateAct; other kinds only run next.
 */
class DismissLoadingThenRun(private val kind: Int, private val act: Any, private val next: Function0<*>) : Runnable {
    override fun run() {
        when (kind) {
            // The dialog is dismissed only when it is added to a fragment manager; an unattached
            // dialog is left alone.
            14 -> (act as IntroAct).adDialog.let { if ((it as LoadingAdDialog).isAdded) it.dismiss() }
            // Reading the lazy's value creates the dialog if the screen never did, and that new
            // dialog is not added, so it is skipped.
            16 -> (act as GenerateAct).lazyLoadingDialog.value.let { if (it.isAdded) it.dismiss() }
        }
        // next runs for every kind, whether or not a dialog was dismissed.
        next()
    }
}
