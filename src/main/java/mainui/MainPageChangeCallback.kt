/*
 * Drives the tab bar from the pager: each page index it settles on becomes the tab at that same
 * index.
 */
package mainui

import androidx.viewpager2.widget.ViewPager2
import com.wa.livewallpaper.wallpaper.ui.main.MainAct
import ui.tab.TabType

/** Highlights the tab of the page the pager settles on, after a swipe or a tab tap. */
class MainPageChangeCallback(val act: MainAct) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The position indexes TabType.values() directly, so pager pages must keep the enum's
        // order, and a page past the fifth would throw.
        act.binding.tabBar.typeSelect = TabType.values()[position]
    }
}
