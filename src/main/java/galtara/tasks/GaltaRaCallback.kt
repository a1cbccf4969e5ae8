package galtara.tasks

import android.app.WallpaperManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.view.View
import android.widget.Toast
import app.prefs.AppHolder
import com.google.android.gms.ads.nativead.NativeAd
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct
import app.databinding.NativeAdBinding
import app.databinding.NativeAdLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ConnectivityChecker
import wallpaper.SetLockScreenStep
import java.io.File

/**
 * Kind selects the job: 0 sets the wallpaper, 1 sets the lock screen, 2 handles a back click, 3
 * shows the native ad, 4 sets banner visibility, 5 submits the list, and the rest reload ads.
 */
class GaltaRaCallback(private val activity: GaltaRaAct, private val kind: Int) : (Any?) -> Unit {

    /**
     * Downloads the image from the given path, unless a downloaded copy already exists,
     * and performs an action based on the kind.
     *
     * @param download The path of the image to download.
     */
    private fun downloadImage(download: String) {
        runCatching {
            val downloadPath: File? =
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val imgPath = download
            // The name is keyed on the path's hashCode, so a repeated path reuses its file.
            // Different paths with equal hash codes share one file.
            val imageName = "4K_Wallpaper_And_Background_image_downloaded_${imgPath.hashCode()}.jpg"
            val downLoadedFile = File(downloadPath, imageName)
            // A cached copy skips the download and goes straight to the home or lock step.
            if (downLoadedFile.exists()) {
                val getImgPath = downLoadedFile.absolutePath
                if (kind == 0) activity.setWallpaper(getImgPath) else setLockScreen(getImgPath)
                Toast.makeText(activity, activity.getString(R.string.image_already_exits), Toast.LENGTH_SHORT)
                    .show()
            } else {
                // The download runs on the IO dispatcher, and every Toast and wallpaper call below
                // switches to Main first.
                GlobalScope.launch(Dispatchers.IO) {
                    val downloadedItemPath = ConnectivityChecker.downloadImage(downLoadedFile, imgPath)
                    // UI work is switched to the main thread
                    when (kind) {
                        0 -> { // wallpaper
                            // A null path from downloadImage means the download failed.
                            if (downloadedItemPath != null) {
                                withContext(Dispatchers.Main) {
                                    activity.setWallpaper(downloadedItemPath)
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(activity, activity.getString(R.string.fail_to_set_wallpaper), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                        else -> { // lock screen
                            if (downloadedItemPath != null) {
                                withContext(Dispatchers.Main) { setLockScreen(downloadedItemPath) }
                            } else {
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(activity, activity.getString(R.string.fail_to_set_wallpaper), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }
        }.exceptionOrNull()?.let {
            // This only sees exceptions thrown before the coroutine is launched. Failures inside
            // the coroutine are not caught here.
            it.printStackTrace()
        }
    }


    private fun setLockScreen(downloadedItemPath: String) {
        try {
            val wallpaperManager =
                WallpaperManager.getInstance(activity)
            val bitmap = BitmapFactory.decodeFile(downloadedItemPath)
            // The lock-screen step runs only from Android N (API 24).
            // Older devices get the not-supported toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val step: () -> Unit =
                    SetLockScreenStep(wallpaperManager, 2, bitmap, activity)
                activity.showInterstitialOrRun(step)

            } else {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.device_not_support),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, activity.getString(R.string.fail_to_set_lock_screen), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * For kind 4 shows or hides the banner ad; for the other kinds reloads the ads.
     *
     * @param visible True to show the banner ad, false to hide it.
     */
    private fun setBannerVisible(visible: Boolean) {
        when (kind) {
            4 -> {
                val binding = activity.binding as NativeAdBinding
                if (visible) {
                    util.ViewUtils.visible(binding.rlBanner)
                } else {
                    util.ViewUtils.gone(binding.rlBanner)
                }
            }
            else -> activity.loadAds()
        }
    }

    /**
     * Each kind casts arg to its own type, so a mismatched argument throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0, 1 -> {
                // Set as wallpaper (0) or as lock screen (1)
                downloadImage(arg as String)
            }
            2 -> {
                // Back click: show the interstitial, then finish
                arg as View
                // DeferredAction kind 3 shows the cached interstitial and then finishes the
                // activity.
                activity.showInterstitialIfDue(DeferredAction(activity, 3))
            }
            3 -> {
                // Native ad loaded, or null when none is available
                val nativeAd = arg as NativeAd?
                if (nativeAd != null) {
                    activity.binding.loNativeAd.removeAllViews()

                    // Existing views were removed above, so repeated loads do not stack native ads
                    // in loNativeAd.
                    val adViewBinding = NativeAdLayoutBinding.inflateAdNativeVideo(activity.layoutInflater)
                    val adsManager = AppHolder.secondHelper
                    val adView = adViewBinding.root
                    adsManager.populateNativeAdView(nativeAd, adView)

                    activity.binding.loNativeAd.addView(adView)
                    util.ViewUtils.visible(activity.binding.loNativeAd)
                } else {
                    util.ViewUtils.gone(activity.binding.loNativeAd)
                }
            }
            4 -> {
                // setBannerVisible picks ViewUtils.visible or ViewUtils.gone on rlBanner from this flag.
                setBannerVisible(arg as Boolean)
            }
            5 -> {
                // List submission
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<Nothing>
                (activity.imageAdapter).submitList(list)
            }
            else -> {
                // Remaining kinds reload the ads
                setBannerVisible(arg as Boolean)
            }
        }
    }
}
