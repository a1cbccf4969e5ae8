/*
 * Runnable that GenerateActionLambda and GenerateDelayLambda post to the main looper to end the
 * progress state. It puts the stop icon on imGenerate, shows it and hides progressBar. It then
 * shows the lazyPicker fragment unless that fragment is already added. Both kinds run the same
 * code.
 */
package generate

import app.databinding.GenerateBinding
import util.ViewUtils
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct

class GenerateStopTask(
    val activity: GenerateAct,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> stopGenerating()
            else -> stopGenerating()
        }
    }

    private fun stopGenerating() {
        // Any exception thrown here, such as a failed binding cast, is caught and printed instead
        // of propagating on the main thread.
        runCatching {
            val binding = activity.binding as GenerateBinding
            binding.imGenerate.setImageResource(R.drawable.ic_stop_generate)
            ViewUtils.visible(binding.imGenerate)
            ViewUtils.gone(binding.progressBar)
            // The isAdded check stops the same fragment from being shown a second time when the
            // task runs again.
            if (!activity.lazyPicker.value.isAdded)
                activity.lazyPicker.value.show(activity.supportFragmentManager, null)
        }.onFailure {
            it.printStackTrace()
        }
    }
}
