/*
 * Keeps the dots indicator, list and pager of a pager-plus-list screen as public final fields,
 * taken in that constructor order. It registers no observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class PagerListBindingBase extends ViewDataBinding {

  @NonNull

  public final DotsIndicator dotsIndicator;

  @NonNull

  public final RecyclerView recyclerView;

  @NonNull

  public final ViewPager2 viewPager;

  /**
   * FourKWallpaperBinding supplies these from mapped indices 2, 4 and 1, not in index order.
   */
  public PagerListBindingBase(Object _bindingComponent, View _root,
      DotsIndicator dotsIndicator, RecyclerView recyclerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.dotsIndicator = dotsIndicator;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

}
