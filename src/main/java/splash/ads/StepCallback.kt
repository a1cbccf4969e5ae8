/*
 * Stores one preload result in App.instance.appHelper, choosing the field by kind, and then calls
 * next so the chain moves on.
 */
package splash.ads

import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.App

/**
 * A preload step's result: the ad (or null) goes into the app's cache slot for kind (0 the
 * fullscreen native and 4 the collapsible native, both in nativeAd, 1 the intro native, 2 and 3
 * the two language natives), then the chain goes on with next.
 */
class StepCallback(private val next: () -> Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // The nullable cast lets a failed load store null, which clears the slot instead of
        // keeping an older ad.
        val nativeAd = result as NativeAd?
        val cache = App.instance.appHelper
        // Kinds 0 and 4, and any kind not listed, all land in nativeAd, so whichever of them
        // answers last wins.
        when (kind) {
            1 -> cache.introNativeAd = nativeAd
            2 -> cache.languageNativeAd = nativeAd
            3 -> cache.languageNativeAd2 = nativeAd
            else -> cache.nativeAd = nativeAd
        }
        // next is called after a null result too, so a failed ad never stops the chain.
        next()
    }
}
