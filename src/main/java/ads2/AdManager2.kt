/*
 * Shows an ad overlay window on top of an activity and fills it with either a banner or a native
 * ad. attach adds a transparent FrameLayout through the WindowManager, then hides it, loads a
 * banner or loads native ads, depending on adDismissed and SplashAct.showTBanner. It also observes
 * loadState with a mode 2 NativeAdCallback. The callbacks it creates write back into shared state:
 * adDismissed is set by the hide and visibility helpers and by native population, and
 * AdLoadListener uses backoffDelay as its retry exponent. restartTimer keeps at most one
 * RefreshTimer referenced in retryTimer.
 */
package ads2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import logging.AppLog
import timer.RefreshTimer

class AdManager2 {

    var analytics: FirebaseAnalytics? = null

    /**
     * Each value posted here reaches the mode 2 NativeAdCallback registered in attach, which casts
     * it to Boolean.
     */
    val loadState = MutableLiveData<Any?>()
    var retryTimer: RefreshTimer? = null
    /**
     * While true, attach only hides its new container instead of loading an ad into it.
     */
    var adDismissed: Boolean = false

    /**
     * Failure count since the last native load success, used by AdLoadListener as a power of two
     * in seconds.
     */
    var backoffDelay: Double = 0.0

    companion object {
        /**
         * Lazily creates a single shared AdManager2 the first time value is read.
         */
        val lazyTimerProvider = lazy { AdManager2() }
    }

    fun restartTimer(millisInFuture: Long) {
        try {
            // The old timer is cancelled before it is replaced, so an earlier countdown cannot
            // keep running alongside the new one. Any exception is printed and swallowed.
            retryTimer?.cancel()
            RefreshTimer(10, millisInFuture, this).also { retryTimer = it }.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun loadNativeAds(context: Context, callback: (Any?) -> Unit, refreshEvenHandler: () -> Unit) {
        try {
            // Native ads go to AdEventListener, and load events go to a mode 1 AdLoadListener,
            // whose failure path calls this method again after a delay.
            val adLoader = AdLoader.Builder(context, SplashAct.tNative)
                .forNativeAd(AdEventListener(callback, 8, this, context))
                .withAdListener(AdLoadListener(this, context, callback, refreshEvenHandler))
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            AppLog.log("Buthh: error ${e.message}")
        }
    }

    fun loadBannerAd(
        context: Activity,
        layout: FrameLayout,
        visibilityCallback: LayoutVisibilityCallback,
        refreshEvenHandler: LayoutHideAction
    ) {
        try {
            AdView(context).let {
                it.adUnitId = SplashAct.tBanner
                layout.addView(it)

                // Calculate adaptive banner size
                val display = context.windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                display.getMetrics(metrics)

                // Converts the screen width from pixels to dp for the adaptive size; for example,
                // 1080 px at density 2.75 gives 392 dp.
                val adWidth = (metrics.widthPixels / metrics.density).toInt()
                val adaptiveSize =
                    AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth)

                it.setAdSize(adaptiveSize)

                it.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                // The listener receives the container, the visibility callback and the hide
                // action, so it can show or remove the overlay once the load resolves.
                it.adListener = BannerAdListener(layout, visibilityCallback, it, this, context, refreshEvenHandler)
                it.loadAd(AdRequest.Builder().build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun attach(context: Activity, lifecycle: LifecycleOwner) {
        try {
            // When showTNative is false, nothing is added to the window at all.
            if (!SplashAct.showTNative) return
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val container = FrameLayout(context).apply {
                setBackgroundColor(Color.TRANSPARENT)
            }

            val params = WindowManager.LayoutParams().apply {
                height = WindowManager.LayoutParams.WRAP_CONTENT
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Any position other than "top" or "bottom" centres the overlay.
                gravity = when (SplashAct.position) {
                    "top" -> Gravity.TOP
                    "bottom" -> Gravity.BOTTOM
                    else -> Gravity.CENTER
                }
                // Because the overlay is not focusable, key input still goes to the activity
                // window beneath it.
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                type = WindowManager.LayoutParams.TYPE_APPLICATION
                alpha = SplashAct.alpha
            }

            windowManager.addView(container, params)

            // Exactly one branch runs: a hide when the ad was dismissed, a banner load when
            // showTBanner is set, otherwise a native load with a mode 0 callback.
            if (adDismissed) {
                util.ViewUtils.gone(container)
            } else if (SplashAct.showTBanner) {
                loadBannerAd(
                    context = context,
                    layout = container,
                    visibilityCallback = LayoutVisibilityCallback(container, this),
                    refreshEvenHandler = LayoutHideAction(container, this, 0)
                )
            } else {
                loadNativeAds(
                    context = context,
                    callback = NativeAdCallback(
                        layout = container,
                        activity = context,
                        manager = this,
                        mode = 0
                    ),
                    refreshEvenHandler = LayoutHideAction(container, this, 1)
                )
            }

            // The observer is registered whichever branch ran, so a later loadState value can
            // still refill a hidden container.
            util.LifecycleUtils.observe(loadState, lifecycle, NativeAdCallback(container, this, context))

        } catch (e: Exception) {
            AppLog.log("Buthh: error ${e.message}")
        }
    }
}
