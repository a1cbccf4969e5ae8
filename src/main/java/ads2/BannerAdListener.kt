/*
 * Reacts to a banner's load, failure and click callbacks by toggling its placeholder views and
 * passing success or failure to a callback. Once an ad loads, it attaches a paid-event listener to
 * the ad view. The constructor used fixes the mode. The first form serves BannerAdManager with a
 * shimmer placeholder and sends revenue to AdRevenueListener. The second form serves AdManager2
 * without a shimmer, sends revenue to AdEventListener and runs clearListeners on clicks.
 */
package ads2

import android.app.Activity
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

class BannerAdListener : AdListener {
    private val callback: (Boolean) -> Unit
    private var adView: AdView? = null
    private var context: Activity? = null
    private var shimmer: ShimmerFrameLayout? = null
    private var framelayout: FrameLayout? = null

    var bannerAdManager: BannerAdManager? = null
    var clearListeners: (() -> Unit)? = null
    var manager: AdManager2? = null
    /**
     * Set once by the constructor: 0 for the shimmer and BannerAdManager form, 1 for the
     * AdManager2 and clearListeners form. Each callback branches on it.
     */
    private val type: Int

    constructor(
        _shimmer: ShimmerFrameLayout?, _formlayout: FrameLayout?, _callback: (Boolean) -> Unit,
        id: AdView?, act: BannerAdManager?, _context: Activity?
    ) : super() {
        type = 0
        shimmer = _shimmer
        framelayout = _formlayout
        callback = _callback
        adView = id
        bannerAdManager = act
        context = _context
    }

    constructor(
        _formlayout: FrameLayout?,
        _callback: (Boolean) -> Unit,
        id: AdView?,
        act: AdManager2?,
        _context: Activity?,
        _clearListeners: (() -> Unit)?
    ) : super() {
        type = 1
        framelayout = _formlayout
        callback = _callback
        adView = id
        manager = act
        context = _context
        clearListeners = _clearListeners
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (type) {
            0 -> {
                shimmer!!.stopShimmer()
                util.ViewUtils.gone(framelayout!!)
                util.ViewUtils.gone(shimmer!!)
                callback(false)
                Timber.d("AdDebug: onAdFailedToLoad " + loadAdError.message)
            }
            1 -> {
                util.ViewUtils.gone(framelayout!!)
                callback(false)
                Timber.d("AdDebug: onAdFailedToLoad " + loadAdError.message)
            }
        }
    }

    /**
     * Mode 0 needs shimmer, framelayout, adView, bannerAdManager and context to be non-null. Mode
     * 1 needs framelayout, adView, manager and context. Otherwise the !! asserts throw.
     */
    override fun onAdLoaded() {
        when (type) {
            0 -> {
                Timber.d("AdDebug: onAdLoaded ")
                shimmer!!.stopShimmer()
                util.ViewUtils.gone(shimmer!!)
                util.ViewUtils.visible(framelayout!!)
                callback(true)
                // The paid-event listener is attached only after a load, so revenue is reported
                // only for banners that loaded. Passing 0 makes AdRevenueListener fetch
                // FirebaseAnalytics before its Adjust event.
                adView!!.setOnPaidEventListener(AdRevenueListener(adView!!, bannerAdManager!!, context!!, 0))
            }
            1 -> {
                Timber.d("AdDebug: onAdLoaded ")
                util.ViewUtils.visible(framelayout!!)
                callback(true)
                adView!!.setOnPaidEventListener(AdEventListener(adView!!, 10, manager!!, context!!))
            }
        }
    }

    override fun onAdClicked() {
        when (type) {
            0 -> super.onAdClicked()
            1 -> {
                super.onAdClicked()
                // The null check lets mode 1 take clicks when no clearListeners was given.
                if (clearListeners != null) clearListeners?.invoke()
            }
        }
    }
}
