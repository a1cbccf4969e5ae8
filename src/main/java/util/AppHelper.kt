/*
 * Holds the preloaded ads in plain mutable slots, each null until StepCallback stores one;
 * nativeAd is shared by several kinds.
 */
package util

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ads the splash preloads for later screens.
 */
class AppHelper {
    var nativeAd: NativeAd? = null
    var introNativeAd: NativeAd? = null
    var languageNativeAd: NativeAd? = null
    var languageNativeAd2: NativeAd? = null
}
