/*
 * Reacts to one native ad's load result by showing or hiding the hosting screen's ad container
 * and, on success, turning the overlay into a countdown badge. The `placement` is cast to
 * `AdTarget`, and its `kind` picks which activity type its `activity` is cast to, so that type's
 * binding exposes `videoFeedContentFragment`. On failure the container is hidden. On load the
 * container is shown first. The overlay from `countdown` is then switched from icon to text, and
 * `ImageRepository` is started with that overlay and the starting `seconds`.
 */
package app.ads3

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import logging.AppLog
import app.wallpaper.callbacks.AdTarget
import app.wallpaper.callbacks.ImageRepository
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import com.wa.livewallpaper.wallpaper.ui.main2.Main2Act
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct
import com.wa.livewallpaper.wallpaper.ui.main2.collection.CollectionAct
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateAct
import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangAct

/**
 * placement must also be an AdTarget. Its kind picks the host: 0 MainAct, 1 Main2Act, 2
 * GaltaRaAct, 3 CollectionAct, 4 GenerateAct, any other MultiLangAct.
 */
class NativeAdListener(
    private val countdown: CountdownHolder,
    private val placement: NativeAdPopulator, // tells which screen hosts the ad
    private val seconds: Long
) : AdListener() {

    /**
     * Logs the error's string form, then hides the chosen container; for example, kind 3 casts
     * `activity` to `CollectionAct`. These casts are not wrapped in `runCatching`, so an activity
     * of another type throws here.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        AppLog.logger.log("$error", arrayOf())
        // Hide the ad container of the hosting screen
        (placement as AdTarget).apply {
            util.ViewUtils.gone(
                when (kind) {
                    0 -> (activity as MainAct).binding.videoFeedContentFragment
                    1 -> (activity as Main2Act).binding.videoFeedContentFragment
                    2 -> (activity as GaltaRaAct).binding.videoFeedContentFragment
                    3 -> (activity as CollectionAct).binding.videoFeedContentFragment
                    4 -> (activity as GenerateAct).binding.videoFeedContentFragment
                    else -> (activity as MultiLangAct).binding.videoFeedContentFragment
                }
            )
        }
    }

    /**
     * Each branch below only wraps the visibility call in `runCatching`. The cast on the receiver
     * is evaluated before it, so a wrong activity type still throws. A caught failure is printed,
     * and the countdown setup further down still runs.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        AppLog.logger.log("Loaded Native FullScreen", arrayOf())

        // Show the ad container of the hosting screen
        (placement as AdTarget).apply {
            when (kind) {
                0 -> (activity as MainAct).runCatching {
                    util.ViewUtils.visible(binding.videoFeedContentFragment)
                }.onFailure {
                    it.printStackTrace()
                }

                1 -> (activity as Main2Act).runCatching {
                    util.ViewUtils.visible(binding.videoFeedContentFragment)
                }.onFailure {
                    it.printStackTrace()
                }

                2 -> (activity as GaltaRaAct).runCatching {
                    util.ViewUtils.visible(binding.videoFeedContentFragment)
                }.onFailure {
                    it.printStackTrace()
                }

                3 -> (activity as CollectionAct).runCatching {
                    util.ViewUtils.visible(binding.videoFeedContentFragment)
                }.onFailure {
                    it.printStackTrace()
                }

                4 -> (activity as GenerateAct).runCatching {
                    util.ViewUtils.visible(binding.videoFeedContentFragment)
                }.onFailure {
                    it.printStackTrace()
                }

                else -> (activity as MultiLangAct).runCatching {
                    util.ViewUtils.visible(binding.videoFeedContentFragment)
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }

        // Countdown badge in place of the close icon

            val overlay = countdown.overlay
            // Copies the constructor value into a local of the same name, which shadows the
            // property for the rest of the method.
            val seconds = this.seconds

            // Shows the text badge and hides the image, so the number takes the icon's place; with
            // `seconds` of 5 the badge starts as "5".
            overlay.textView.visibility = View.VISIBLE
            overlay.imageView.visibility = View.GONE
            overlay.textView.text = "$seconds"
            overlay.textView.setTextColor(Color.parseColor("#000000"))
            overlay.textView.setBackgroundResource(R.drawable.background_tv_count_down)
            // Applies 8dp of padding on the left and right and 4dp on the top and bottom,
            // converted with the overlay's own `dpToPx`.
            overlay.textView.setPadding(
                overlay.dpToPx(8),
                overlay.dpToPx(4),
                overlay.dpToPx(8),
                overlay.dpToPx(4)
            )

            // Runs only after the badge is styled, and receives the same overlay and starting
            // seconds.
            ImageRepository(overlay, seconds).start()

            // Reads `countdown.overlay` again, then gives its image view a fixed 24x24dp size
            // pinned to the top-end corner of a `FrameLayout`.
            val iconOverlay = countdown.overlay
            iconOverlay.imageView.layoutParams = FrameLayout.LayoutParams(
                iconOverlay.dpToPx(24),
                iconOverlay.dpToPx(24)
            ).apply { gravity = Gravity.END or Gravity.TOP }

            // Makes the overlay container fully opaque.
            iconOverlay.container.alpha = 1f

    }
}
