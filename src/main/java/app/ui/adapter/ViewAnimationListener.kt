/*
 * Makes an animation loop by starting it again on its target view whenever it ends. animationType
 * picks the target: 0 a CardPairBinding's cardView, 1 a PreviewDoubleAct's firstImage, any other
 * value a SaveThemeSuccessAct's view. The target must be of the matching class, or the cast throws
 * ClassCastException.
 */
package app.ui.adapter

import android.view.animation.Animation
import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import app.databinding.CardPairBinding

class ViewAnimationListener(private val target: Any, private val animationType: Int) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // Restart the animation on the target view so it loops
        when (animationType) {
            0 -> (target as CardPairBinding).cardView.startAnimation(animation)
            1 -> (target as PreviewDoubleAct).binding.firstImage.startAnimation(animation)
            else -> {
                (target as SaveThemeSuccessAct).binding.view.startAnimation(animation)
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
