/*
 * Works in two steps chosen by kind. Any kind other than 0 hands a kind 0 copy carrying the same
 * time to showInterstitialThenRun. Kind 0 then swaps imGenerate for progressBar and posts
 * GenerateStopTask kind 1 to the main looper after time milliseconds.
 */
package generate

import android.os.Handler
import android.os.Looper
import app.databinding.GenerateBinding
import util.ViewUtils
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct

class GenerateDelayLambda(
    val activity: GenerateAct,
    val time: Long,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        perform()
        return Unit
    }

    fun perform() {
        when (kind) {
            0 -> {
                val binding = activity.binding as GenerateBinding
                ViewUtils.gone(binding.imGenerate)
                ViewUtils.visible(binding.progressBar)
                Handler(Looper.getMainLooper()).postDelayed(
                    GenerateStopTask(activity, 1),
                    time
                )
            }
            else -> activity.showInterstitialThenRun(GenerateDelayLambda(activity, time, 0))
        }
    }
}
