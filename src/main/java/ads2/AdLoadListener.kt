/*
 * Wraps AdMob load events for two kinds of owner, chosen by which public constructor is used: mode
 * 0 serves an AdManager and mode 1 serves an AdManager2. In mode 1, each failure raises the
 * owner's backoffDelay and schedules loadNativeAds again after an exponentially growing delay; a
 * successful load resets that delay, and a click runs the payload as a no-argument function. In
 * mode 0, a failure bumps AdManager.retryCount and calls load again until three failures, then
 * reports null. The payload holds keyAds in mode 0 and the refresh handler in mode 1, so every
 * cast on it depends on mode.
 */
package ads2

import android.content.Context
import android.os.Handler
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import logging.AppLog

class AdLoadListener private constructor(
    private val mode: Int,
    private val owner: Any,
    private val context: Context,
    private val callback: (Any?) -> Unit,
    private val payload: Any
) : AdListener() {

    // ================================
    // Mode 0: AdManager
    // ================================
    constructor(
        adManager: AdManager,
        context: Context,
        keyAds: String,
        callback: (Any?) -> Unit
    ) : this(0, adManager, context, callback, keyAds)

    override fun onAdFailedToLoad(adError: LoadAdError) {
        if (mode != 0) {
            super.onAdFailedToLoad(adError)

            val manager = owner as AdManager2
            // Worked example: the first failure takes backoffDelay from 0 to 1 and waits 2^1 = 2 s
            // (2000 ms). The sixth failure waits 2^6 = 64 s, and every later failure is capped at
            // that same 64 s.
            val people = manager.backoffDelay + 1.0
            manager.backoffDelay = people

            // số mũ tối đa 6 -> tối đa 64 giây (2^6)
            val cappedPower = if (6.0 > people) people else 6.0
            val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(cappedPower).toLong())
            // The no-argument Handler binds to the calling thread's Looper, so the retry runs on
            // that thread.
            val handler = Handler()
            handler.postDelayed(Runnable {
                manager.loadNativeAds(
                    context,
                    callback,
                    payload as () -> Unit
                )
            }, delayMillis)
            AppLog.log("Buthh: LoadAdError ${adError.message} ${adError.domain}")
            return  // exit early
        }

        super.onAdFailedToLoad(adError)

        val adManager = owner as AdManager
        val newRetryCount = adManager.retryCount + 1
        adManager.retryCount = newRetryCount

        // Counts 1 and 2 reload with the same key, and the third failure hands null to the
        // callback; the count is not reset here.
        if (newRetryCount < 3) {
            adManager.load(context, payload as String, callback)
        } else {
            callback.invoke(null)
        }
        AppLog.log("Buthh: LoadAdError ${adError.message} ${adError.domain}")
    }

    // ================================
    // Mode 1: AdManager2
    // ================================
    constructor(
        adManager: AdManager2,
        context: Context,
        callback: (Any?) -> Unit,
        refreshEvenHandler: () -> Unit
    ) : this(1, adManager, context, callback, refreshEvenHandler)

    override fun onAdLoaded() {
        if (mode != 0) {
            super.onAdLoaded()
            (owner as AdManager2).backoffDelay = 0.0
            return
        }

        super.onAdLoaded()
    }

    override fun onAdClicked() {
        if (mode != 0) {
            super.onAdClicked()
            (payload as () -> Unit).invoke()
            return
        }

        super.onAdClicked()
    }
}
