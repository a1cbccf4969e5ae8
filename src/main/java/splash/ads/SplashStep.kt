/*
 * Runs when the preload chain ends. It first sets the splash delay on the view model, then keeps a
 * ConsentManager on the activity as configRepository and asks it for consent, with
 * SplashSetupListener taking the outcome.
 */
package splash.ads

import ads2.ConsentManager
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

/**
 * The end of the splash's preload chain: the splash moves on after splashLoadingTime unless the
 * interstitial sets another delay, and consent is requested, whose listener starts the ads.
 */
class SplashStep(private val activity: SplashAct, private val kind: Int) : () -> Unit {

    override fun invoke() {
        activity.viewModel.setDelay(SplashAct.splashLoadingTime)
        activity.configRepository = ConsentManager.getInstance(activity)
        activity.configRepository.requestConsent(activity, SplashSetupListener(activity))
    }
}
