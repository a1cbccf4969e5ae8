/*
 * Main-thread splash timer: setDelay schedules one Runnable that sets splashState to true.
 */
package com.wa.livewallpaper.wallpaper.ui.splash

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * splashState gets a value once the last delay set has passed; setting a new delay replaces the
 * pending one.
 */
class SplashVM : BaseViewModel() {

    @JvmField
    val splashState = MutableLiveData<Any?>()

    private val handler = Handler(Looper.getMainLooper())
    private val fire = Runnable { splashState.value = true }

    fun setDelay(delay: Long) {
        // For example, setDelay(3000) followed at once by setDelay(1000) fires only once, about
        // 1000 ms after the second call.
        handler.removeCallbacks(fire)
        handler.postDelayed(fire, delay)
    }
}
