/*
 * Click handler for one tab of a CustomTabLayout: its index picks the tab type to highlight, then
 * the same index goes to onClickTab.
 */
package ui.tab

import android.view.View
import com.wa.livewallpaper.wallpaper.ui.customview.CustomTabLayout

class TabClickListener(val layout: CustomTabLayout, val index: Int) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (index) {
            0 -> {
                layout.highlightTab(TabType.TYPE_HOME)
                layout.onClickTab.invoke(0)
            }
            1 -> {
                layout.highlightTab(TabType.TYPE_FRAGMENT_TRENDING)
                layout.onClickTab.invoke(1)
            }
            2 -> {
                layout.highlightTab(TabType.TYPE_CATEGORY)
                layout.onClickTab.invoke(2)
            }
            3 -> {
                layout.highlightTab(TabType.TYPE_DOUBLE)
                layout.onClickTab.invoke(3)
            }
            else -> {
                layout.highlightTab(TabType.TYPE_SPECIAL)
                layout.onClickTab.invoke(4)
            }
        }
    }
}
