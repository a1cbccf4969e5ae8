/*
 * Updates the intro's bottom controls whenever ViewPager2 selects a page. With
 * SplashAct.useNavIntroFullscreen on, the last page shows the start label. Page 2, the inserted
 * placeholder, hides Next, the dots and the native slot, and shows the close-ad button. Other
 * pages restore the next label and those controls. With the flag off, only the button label
 * switches between start and next.
 */
package app.intro

import androidx.viewpager2.widget.ViewPager2
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.intro.IntroAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct

class IntroPageListener(private val act: IntroAct) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (SplashAct.useNavIntroFullscreen) {
            when (position) {
                // This branch is tested before 2, so with exactly three tabs page 2 gets the start
                // layout rather than the ad layout.
                act.tabs.size - 1 -> {
                    act.binding.tvNext.text = act.getString(R.string.start)
                    util.ViewUtils.gone(act.binding.icCloseAd)
                    util.ViewUtils.visible(act.binding.tvNext)
                    util.ViewUtils.visible(act.binding.dotsIndicator)
                    util.ViewUtils.visible(act.binding.rlNative)
                }
                2 -> {
                    util.ViewUtils.visible(act.binding.icCloseAd)
                    util.ViewUtils.gone(act.binding.tvNext)
                    util.ViewUtils.gone(act.binding.dotsIndicator)
                    util.ViewUtils.gone(act.binding.rlNative)
                }
                else -> {
                    act.binding.tvNext.text = act.getString(R.string.next)
                    util.ViewUtils.gone(act.binding.icCloseAd)
                    util.ViewUtils.visible(act.binding.tvNext)
                    util.ViewUtils.visible(act.binding.dotsIndicator)
                    util.ViewUtils.visible(act.binding.rlNative)
                }
            }
        } else {
            if (position == act.adapter.value.currentList.size - 1) {
                act.binding.tvNext.text = act.getString(R.string.start)
            } else {
                act.binding.tvNext.text = act.getString(R.string.next)
            }
        }
    }
}
