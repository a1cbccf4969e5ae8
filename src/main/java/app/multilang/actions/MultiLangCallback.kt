/*
 * Routes the language screen's callbacks by kind. Clicks save the chosen code and leave the
 * screen, and loaded native ads fill the ad container. Loaded lists go to the adapter and
 * preselect a row. onClick relies on firstPath and secondPath being set beforehand; kind 0 always
 * opens the intro screen, while kind 1 restarts into the main screen only when the two paths
 * differ.
 */
package app.multilang.actions

import android.content.Intent
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.wa.livewallpaper.wallpaper.ui.intro.IntroAct
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.databinding.NativeAdLayoutBinding
import app.model.LanguageUI
import app.prefs.AppHolder

// Callbacks of the language screen: 0 and 1 handle button clicks, 2 and 3 a loaded native ad,
// any other kind the loaded language list
class MultiLangCallback(
    private val activity: MultiLangAct,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * The argument is cast to the type its kind expects, so a mismatched value throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 ->  activity.onClick(p1 as View)
            2, 3 ->  activity.showNativeAd(p1 as NativeAd?)
            else -> activity.handleList(p1 as List<LanguageUI>)

        }
    }

    // Shows the native ad, or hides the ad area when none was loaded
    private fun MultiLangAct.showNativeAd(nativeAd: NativeAd?) {
        if (nativeAd != null) {
            // Clears the earlier ad view so that a second load does not stack ads.
            binding.container.removeAllViews()

            // The local binding shadows the activity's binding and holds only the inflated ad
            // layout; isSmallNative false picks the video layout.
            val binding = if (!SplashAct.isSmallNative) NativeAdLayoutBinding.inflateAdNativeVideo(layoutInflater)
            else NativeAdLayoutBinding.inflateAdsNative(layoutInflater)

            AppHolder.secondHelper.populateNativeAdView(nativeAd, binding.root as NativeAdView)
            this.binding.container.addView(binding.root)

        } else util.ViewUtils.gone(binding.rlNative)
    }

    private fun MultiLangAct.onClick(view: View) {
        if(kind == 0) {
            // secondPath wins unless it is empty: first "en" and second "fr" saves "fr".
            val language = secondPath.ifEmpty { firstPath }
            util.LanguageUtils.saveLanguage(this, language)

            startActivity(Intent(this, IntroAct::class.java))
            finish()
        } else {
            // An unchanged selection skips the save and restart and only closes the screen.
            if(firstPath != secondPath) {
                val language = secondPath.ifEmpty { firstPath }
                util.LanguageUtils.saveLanguage(this, language)

                Intent(this, MainAct::class.java).apply {
                    // NEW_TASK with CLEAR_TASK drops the existing back stack, so the main screen
                    // starts as the task's only entry.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }.also { startActivity(it) }
            }
            finish()
        }
    }

    // Load multi languages
    private fun MultiLangAct.handleList(languageList: List<LanguageUI>) {
        binding2.value.submitList(languageList)
        if (isDupScreen) handleDupScreen(languageList)
        // Both checks run, so when isDupScreen is set and langType is 2, the saved-language row is
        // chosen last and wins.
        if (langType == 2) handleNonDupScreen(languageList)
    }

    private fun MultiLangAct.handleDupScreen(languageList: List<LanguageUI>) {
        // indexOfFirst gives -1 when no code matches, and that -1 becomes selectedPosition.
        val position = languageList.indexOfFirst { it.code == intent.getStringExtra("code") }
        binding2.value.run {
            // Redraws the old row before and the new row after the change, so both rows update
            // their highlight.
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
    }

    private fun MultiLangAct.handleNonDupScreen(languageList: List<LanguageUI>) {
        val position = languageList.indexOfFirst {
            it.code == AppHolder.sharedPreferences.getString("KEY_LANGUAGE", "en") ?: "en"
        }

        binding2.value.run {
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
    }
}
