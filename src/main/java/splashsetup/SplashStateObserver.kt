/*
 * Decides where the splash goes once its wait ends. invoke shows the activity's loaded
 * interstitial, if there is one, with a FullScreenAdCallback that holds next. next picks the
 * language screen or the main screen from the FIRST_INSTALL preference, starts it and finishes the
 * splash.
 */
package splashsetup

import android.content.Intent
import app.intro.FullScreenAdCallback
import app.prefs.AppHolder
import com.wa.livewallpaper.wallpaper.ui.main2.Main2Act
import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

/**
 * Runs when the splash's delay has passed: a loaded interstitial is shown first (kind 7 moves on
 * when it shows or fails to), otherwise the splash moves on at once.
 */
class SplashStateObserver(private val activity: SplashAct, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        val ad = activity.interstitialAd
        if (ad == null) {
            next()
            return
        }
        // The callback is set before show, so the ad's dismissal or failure reaches next through
        // it.
        ad.fullScreenContentCallback = FullScreenAdCallback(activity, ::next, 7)
        ad.show(activity)
    }

    /**
     * Until FIRST_INSTALL is cleared, the language screen comes next; after that, the main screen.
     */
    fun next() {
        // A missing key reads as true, so a fresh install goes to MultiLangAct with TYPE_LANG set
        // to 1.
        val intent = if (AppHolder.sharedPreferences.getBoolean("FIRST_INSTALL", true)) {
            Intent(activity, MultiLangAct::class.java).putExtra("TYPE_LANG", 1)
        } else {
            Intent(activity, Main2Act::class.java)
        }
        activity.startActivity(intent)
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return to it.
        activity.finish()
    }
}
