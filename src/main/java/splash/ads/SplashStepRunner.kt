package splash.ads

import app.listener.AdapterFactory
import app.prefs.AppHolder
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import network.ConnectivityChecker

/**
 * Runs one step of the splash screen's native ad preloading chain.
 * Each step preloads its native ad when ads are enabled and the device is connected,
 * then continues with the step below it, or runs it at once when no ad is requested.
 *
 * @param activity The SplashAct instance.
 * @param next The action to be executed after the steps.
 * @param step The current step to be executed.
 */
class SplashStepRunner(
    val activity: SplashAct,
    val next: () -> Unit,
    val step: Int
) : () -> Unit {

    override fun invoke() {
        runStep()
    }

    /**
     * Step 3 or any value other than 0 to 2 preloads nativeLanguage2, step 2 preloads nativeIntro,
     * step 1 preloads the intro fullscreen native, and step 0 preloads the collapsible native and
     * hands off to AdapterFactory, which wraps next.
     */
    private fun runStep() {
        when (step) {
            0 -> {
                // Step 0 ends the chain. next is reached only through this factory.
                val adapterFactory = AdapterFactory<Unit>(next, 3)
                when {
                    SplashAct.adsEnabled && ConnectivityChecker.isConnected(activity) && SplashAct.useNativeCollapsible -> {
                        AppHolder.secondHelper.loadNativeAd(
                            activity,
                            SplashAct.nativeCollapsible,
                            StepCallback(adapterFactory, 4)
                        )
                    }

                    else -> {
                        adapterFactory.invoke()
                    }
                }

            }

            1 -> {
                // The runner for the lower step is built before the check, so the chain advances
                // even when this preload is skipped.
                val stepRunner = SplashStepRunner(activity, next, 0)
                when {
                    SplashAct.adsEnabled && ConnectivityChecker.isConnected(activity) && SplashAct.useNavIntroFullscreen -> {
                        AppHolder.secondHelper.loadNativeAd(
                            activity,
                            SplashAct.nativeIntroFullscreen,
                            StepCallback(stepRunner, 0)
                        )
                    }

                    else -> {
                        stepRunner.invoke()
                    }
                }


            }

            2 -> {
                val stepRunner = SplashStepRunner(activity, next, 1)
                when {
                    SplashAct.adsEnabled && ConnectivityChecker.isConnected(activity) && SplashAct.nativeIntro.isNotEmpty() -> {
                        AppHolder.secondHelper.loadNativeAd(activity, SplashAct.nativeIntro, StepCallback(stepRunner, 1))
                    }

                    else -> {
                        stepRunner.invoke()
                    }
                }

            }

            else -> {
                // Steps outside 0 to 2 land here, so the chain always passes through 2, 1 and 0 in
                // that order.
                val stepRunner = SplashStepRunner(activity, next, 2)
                when {
                    SplashAct.adsEnabled && ConnectivityChecker.isConnected(activity) && SplashAct.nativeLanguage2.isNotEmpty() -> {
                        AppHolder.secondHelper.loadNativeAd(
                            activity,
                            SplashAct.nativeLanguage2,
                            StepCallback(stepRunner, 3)
                        )
                    }

                    else -> {
                        stepRunner.invoke()
                    }
                }

            }
        }
    }
}
