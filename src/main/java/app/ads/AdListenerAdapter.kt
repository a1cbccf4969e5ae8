/*
 * Routes Google Mobile Ads listener events to a target whose type depends on the kind number given
 * at construction. Kinds 0 and 1 cast target to a banner request and forward each event to its
 * callback. Kind 2 treats target as an AdxAdLoader and logs, counts clicks and schedules delayed
 * work. Other kinds only call the base listener, except on load failure. Each override switches on
 * kind separately, so a target that does not match its kind throws ClassCastException at the first
 * event that casts it.
 */
package app.ads

import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import app.ads.secondary.SecondaryBannerRequest
import app.adx.AdxAdLoader
import logging.AppLog
import app.prefs.ClickActions
import com.bumptech.glide.m_2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdListenerAdapter(val target: Any, val kind: Int) : AdListener() {

    /**
     * For kinds 0 and 1 the ad view is detached from its container before the callback gets the
     * error code and message, so an unloaded view does not stay in the layout; if loader.container
     * or loader.adView is null, nothing is removed.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (kind) {
            0 -> {
                super.onAdFailedToLoad(adError)
                val request = target as BannerAdRequest
                val loader = request.loader
                loader.container?.let { container -> loader.adView?.let { container.removeView(it) } }
                request.callback.onAdFailedToLoad(adError.code, adError.message)
            }

            1 -> {
                super.onAdFailedToLoad(adError)
                val request = target as SecondaryBannerRequest
                val loader = request.loader
                loader.container?.let { container -> loader.adView?.let { container.removeView(it) } }
                request.callback.onAdFailedToLoad(adError.code, adError.message)
            }

            2 -> {
                // Kind 2 only logs the failure and skips the base method.
                Log.v("VenusSDK:", "onAdFailedToLoad")
            }

            else -> {
                // For any other kind, target must be a one-argument function; it is invoked with
                // null in place of an ad, then the error message and domain are logged.
                super.onAdFailedToLoad(adError)
                ((target as Function1<Any?, Unit>)).invoke(null)
                AppLog.instance.log("Buthh: LoadAdError ${adError.message} ${adError.domain}")
            }
        }
    }

    override fun onAdClicked() {
        when (kind) {
            0 -> {
                super.onAdClicked()
                (target as BannerAdRequest).callback.onAdClicked()
            }

            1 -> {
                super.onAdClicked()
                (target as SecondaryBannerRequest).callback.onAdClicked()
            }

            2 -> {
                super.onAdClicked()
                val loader = target as AdxAdLoader
                val activity = loader.activity
                // Reads current_click from the ClickActions store (0 if absent), adds one and
                // writes it back with apply, so a stored 4 becomes 5; any exception, including a
                // failed cast of preferences or editor, is swallowed and the click goes uncounted.
                try {
                    val prefs = ClickActions.getInstance(activity)
                    val newCount = (ClickActions.getInstance(activity).preferences as SharedPreferences)
                        .getInt("current_click", 0) + 1
                    (prefs.editor as SharedPreferences.Editor).putInt("current_click", newCount)
                    (prefs.editor as SharedPreferences.Editor).apply()
                } catch (ignored: Exception) { }
                Log.v("VenusSDK:", "onAdClicked")
                // With an activity present, the task built by m_2 from it and 4 is posted to run
                // after 1000 ms on the Looper of the thread that creates the Handler; with no
                // activity nothing is scheduled.
                activity?.let {
                    Handler().postDelayed(m_2(it, 4), 1000)
                }
            }

            else -> {
                super.onAdClicked()
            }
        }
    }

    override fun onAdClosed() {
        when (kind) {
            0 -> {
                super.onAdClosed()
                (target as BannerAdRequest).callback.onAdClosed()
            }

            1 -> {
                super.onAdClosed()
                (target as SecondaryBannerRequest).callback.onAdClosed()
            }

            2 -> {
                super.onAdClosed()
                Log.v("VenusSDK:", "onAdClosed")
                val loader = target as AdxAdLoader
                // Closing schedules the same delayed task as a click but leaves the click count
                // alone.
                loader.activity?.let {
                    Handler().postDelayed(m_2(it, 4), 1000)
                }
            }

            else -> {
                super.onAdClosed()
            }
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {
                super.onAdImpression()
                (target as BannerAdRequest).callback.onAdImpression()
            }

            1 -> {
                super.onAdImpression()
                (target as SecondaryBannerRequest).callback.onAdImpression()
            }

            2 -> {
                super.onAdImpression()
                Log.v("VenusSDK:", "onAdImpression")
            }

            else -> {
                super.onAdImpression()
            }
        }
    }

    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                super.onAdLoaded()
                (target as BannerAdRequest).callback.onAdLoaded()
            }

            1 -> {
                super.onAdLoaded()
                (target as SecondaryBannerRequest).callback.onAdLoaded()
            }

            2 -> {
                super.onAdLoaded()
                Log.v("VenusSDK:", "onAdLoaded")
            }

            else -> {
                super.onAdLoaded()
            }
        }
    }

    /**
     * There is no kind 2 branch here, so an open for an AdxAdLoader target only reaches the base
     * listener.
     */
    override fun onAdOpened() {
        when (kind) {
            0 -> {
                super.onAdOpened()
                (target as BannerAdRequest).callback.onAdOpened()
            }

            1 -> {
                super.onAdOpened()
                (target as SecondaryBannerRequest).callback.onAdOpened()
            }

            else -> {
                super.onAdOpened()
            }
        }
    }
}
