/*
 * onCreateView builds a FrameLayout holding a hidden close label and asks AppHolder.secondHelper
 * to load the native ad with a callback. On a null ad the callback closes at once. Otherwise it
 * fills and inserts the ad view, shows container and schedules the label. nativeAdId, container
 * and onClose are read when the view is created or closed, so the host sets them beforehand. A
 * null container only skips the visibility changes.
 */
package fullscreen

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.FullscreenAdBinding
import app.prefs.AppHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

/**
 * A native ad over the whole screen, in the host's container, loaded with nativeAdId. The close
 * button appears after SplashAct.timeDelayShowButtonClose; closing, or a failed load, hides the
 * container and runs onClose. option is the remote numberNativeFullScreen, which nothing here reads.
 */
class NativeFullscreenFragment : Fragment() {
    var onClose: () -> Unit = {}
    var nativeAdId = ""
    var option = 0
    var hostActivity: Activity? = null
    var container: View? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val close = TextView(inflater.context).apply {
            text = "X"
            setTextColor(Color.WHITE)
            setPadding(32, 16, 32, 16)
            visibility = View.GONE
            setOnClickListener { close() }
        }
        // -2 is WRAP_CONTENT for both sizes, and the gravity pins the label to the top end corner.
        root.addView(close, FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.TOP))
        val show: (NativeAd?) -> Unit = { ad ->
            if (ad == null) close() else {
                val adView = FullscreenAdBinding.inflate(inflater).root
                AppHolder.secondHelper.populateNativeAdView(ad, adView)
                // Index 0 puts the ad view below the close label, which was added first and so
                // stays drawn on top.
                root.addView(adView, 0)
                container?.visibility = View.VISIBLE
                close.postDelayed({ close.visibility = View.VISIBLE }, SplashAct.timeDelayShowButtonClose)
            }
        }
        AppHolder.secondHelper.loadNativeAd(requireActivity(), nativeAdId, show)
        return root
    }

    private fun close() {
        // After the first close removes the fragment, isAdded is false. A second call, for example
        // a tap after a failed load, then returns before running onClose again.
        if (!isAdded) return
        container?.visibility = View.GONE
        // commitAllowingStateLoss lets the removal go ahead even after the host has saved its
        // state.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        onClose()
    }
}
