/*
 * Runnable that, when run, asks one of three screens to load its interstitial again; kind chooses
 * the cast.
 */
package app.ads

import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct

/**
 * The interstitial retry: loads the screen's interstitial again. kind fixes act's type: 13
 * PreviewDoubleAct, 14 PreviewAct, any other SaveThemeSuccessAct.
 */
class InterstitialReload(private val act: Any, private val kind: Int) : Runnable {
    override fun run() {
        // If kind does not match act's real type, run throws ClassCastException.
        when (kind) {
            13 -> (act as PreviewDoubleAct).loadInterstitialAd()
            14 -> (act as PreviewAct).loadInterstitialAd()
            else -> (act as SaveThemeSuccessAct).loadInterstitialAd()
        }
    }
}
