/*
 * Forwards each ViewPager2 scroll step to a PageScrollHelper as offset then position, after the
 * base callback runs. Other page events keep the base behaviour.
 */
package app.listener;

import androidx.viewpager2.widget.ViewPager2;

import indicator.PageScrollHelper;

public final class PageScrollForwarder extends ViewPager2.OnPageChangeCallback {
    public final PageScrollHelper scrollHelper;

    public PageScrollForwarder(PageScrollHelper scrollHelper) {
        this.scrollHelper = scrollHelper;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        this.scrollHelper.onScroll(positionOffset, position);
    }
}
