/*
 * Dispatches on kind to one GenerateAct action. Kind 0 swaps imGenerate for progressBar and posts
 * GenerateStopTask kind 0. Kind 1 builds a GenerateDialog whose dismiss callback is a kind 0
 * instance. Kind 2 finishes the activity, and kind 3 hands a kind 2 instance to
 * showInterstitialThenRun. Kinds 4 and up launch an image picker and pass a GenerateFactory.
 */
package generate

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.databinding.GenerateBinding
import app.dialog.GenerateDialog
import util.ViewUtils
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
import kotlin.random.Random

class GenerateActionLambda(
    val activity: GenerateAct,
    val kind: Int
) : Function0<Any> {

    /**
     * Only kind 1 returns an object of its own, the GenerateDialog, which is left to the caller.
     * perform acts only when kind is 0.
     */
    override fun invoke(): Any = when (kind) {
        0 -> perform()
        1 -> {
            val dialog = GenerateDialog()
            dialog.onDismissCallback = GenerateActionLambda(activity, 0)
            dialog
        }
        2 -> activity.finish()
        3 -> activity.showInterstitialThenRun(GenerateActionLambda(activity, 2))
        4 -> {
            // Kind 4 and higher kinds differ only in the factory handed on after the picker
            // launches: bannerFactory (id 1) or galleryFactory (id 2).
            val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
            activity.launcher.launch(intent)
            activity.showInterstitialThenRun(GenerateFactory.bannerFactory)
        }
        else -> {
            val intent = Intent(Intent.ACTION_PICK).apply { type = "image/*" }
            activity.launcher.launch(intent)
            activity.showInterstitialThenRun(GenerateFactory.galleryFactory)
        }
    }

    fun perform() {
        when (kind) {
            0 -> {
                // After this random delay (2 to 5 s), GenerateStopTask makes the opposite calls on
                // these same two views.
                val delayTime = Random.nextLong(2000, 5000)
                val binding = activity.binding as GenerateBinding
                ViewUtils.gone(binding.imGenerate)
                ViewUtils.visible(binding.progressBar)
                Handler(Looper.getMainLooper()).postDelayed(
                    GenerateStopTask(activity, 0),
                    delayTime
                )
            }
        }
    }
}
