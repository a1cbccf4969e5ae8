/*
 * Carries out the exit from the intro, with kind choosing the step. Kind 1 starts Main2Act with
 * IS_SHOW_NATIVE_FULLSCREEN set to true. Then, when online and an interstitial is loaded, it shows
 * the ad with a callback that finishes the intro; otherwise it finishes at once. Kind 0 only
 * finishes IntroAct.
 */
package app.intro

import android.content.Intent
import com.wa.livewallpaper.wallpaper.ui.intro.IntroAct
import com.wa.livewallpaper.wallpaper.ui.main2.Main2Act
import network.ConnectivityChecker

class IntroAdFlow(private val act: IntroAct, private val kind: Int) : () -> Unit {
    override fun invoke() { perform() }

    fun perform() {
        when (kind) {
            0 -> {
                act.finish()
            }
            else -> {
                act.startActivity(Intent(act, Main2Act::class.java).also {
                    it.putExtra("IS_SHOW_NATIVE_FULLSCREEN", true)
                })
                val nextAction = IntroAdFlow(act, 0)
                if (ConnectivityChecker.isConnected(act)) {
                    // interstitialAd stays set here; FullScreenAdCallback clears it on every
                    // outcome.
                    act.interstitialAd?.let { ad ->
                        // With kind 0 the callback calls nextAction when the ad shows, is dismissed
                        // or fails to show.
                        act.interstitialAd?.fullScreenContentCallback = FullScreenAdCallback(act, nextAction, 0)
                        ad.show(act)
                    } ?: runCatching { nextAction() }.exceptionOrNull()?.printStackTrace()
                } else {
                    runCatching { nextAction() }.exceptionOrNull()?.printStackTrace()
                }
            }
        }
    }
}
