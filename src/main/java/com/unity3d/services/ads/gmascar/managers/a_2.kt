package com.unity3d.services.ads.gmascar.managers

import com.wa.livewallpaper.wallpaper.ui.intro.IntroAct
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct

/**
 * Posted after an interstitial load (t2.AdLoadCallback): closes the screen's loading dialog
 * (14 IntroAct, 16 GenerateAct; the other kinds have none), then runs [next].
 */
class a_2(private val kind: Int, private val act: Any, private val next: Function0<*>) : Runnable {
    override fun run() {
        runCatching {
            when (kind) {
                14 -> (act as IntroAct).adDialog.dismiss()
                16 -> (act as GenerateAct).lazyLoadingDialog.value.dismiss()
            }
        }.exceptionOrNull()?.printStackTrace()
        next()
    }
}
