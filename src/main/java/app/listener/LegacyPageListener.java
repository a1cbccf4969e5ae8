/*
 * Feeds ViewPager scroll progress to a PageScrollHelper. Scroll-state and page-selection events
 * are ignored, so the helper learns positions only through scrolling.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import indicator.PageScrollHelper;

public final class LegacyPageListener implements ViewPager.OnPageChangeListener {
    public final PageScrollHelper scrollHelper;

    public LegacyPageListener(PageScrollHelper scrollHelper) {
        this.scrollHelper = scrollHelper;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The helper takes the offset first and the position second, the reverse of this
        // callback's order.
        this.scrollHelper.onScroll(positionOffset, position);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
    }
}
