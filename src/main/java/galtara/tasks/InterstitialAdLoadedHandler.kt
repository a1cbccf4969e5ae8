/*
 * Stores the loaded interstitial, or null, on the activity. After a 200 ms delay on the main
 * looper, it closes the loading dialog and runs the action through DismissAdRunnable.
 */
package galtara.tasks

import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct

class InterstitialAdLoadedHandler(private val activity: GaltaRaAct, private val action: () -> Any, private val kind: Int) : (InterstitialAd?) -> Unit {
    override fun invoke(ad: InterstitialAd?) {
        activity.interstitialAd = ad
        Handler(Looper.getMainLooper()).postDelayed(DismissAdRunnable(activity, action, kind), 200)
    }
}
