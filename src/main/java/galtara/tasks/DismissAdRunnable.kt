/*
 * Closes GaltaRaAct's loading dialog first, then runs the stored action on the calling thread.
 */
package galtara.tasks

import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct

class DismissAdRunnable(private val activity: GaltaRaAct, private val action: () -> Any, private val kind: Int) : Runnable {
    override fun run() {
        GaltaRaAct.dismissLoadingDialog(activity)
        action()
    }
}
