/*
 * Holds the tab bar's horizontal scroll container and five RippleCornerTextView tabs as final
 * fields that a subclass fills once from the inflated layout. The tabs are separate fields, not a
 * collection, so code that handles them as a group must name each one.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wa.utils.customview.RippleCornerTextView;

/**
 * Base of custom_tab_layout's binding (CategoryTabsBinding), read by CustomTabLayout.
 */
public abstract class TabBaseBinding extends ViewDataBinding {

  /**
   * Typed as HorizontalScrollView so callers can scroll it horizontally without a cast.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final RippleCornerTextView tvCategory;

  @NonNull
  public final RippleCornerTextView tvDouble;

  @NonNull
  public final RippleCornerTextView tvHome;

  @NonNull
  public final RippleCornerTextView tvSpecial;

  @NonNull
  public final RippleCornerTextView tvTrending;

  public TabBaseBinding(Object _bindingComponent, View _root,
      HorizontalScrollView scrollView, RippleCornerTextView tvCategory,
      RippleCornerTextView tvDouble, RippleCornerTextView tvHome, RippleCornerTextView tvSpecial,
      RippleCornerTextView tvTrending) {
    // 0 observable local fields, so no data change triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.tvCategory = tvCategory;
    this.tvDouble = tvDouble;
    this.tvHome = tvHome;
    this.tvSpecial = tvSpecial;
    this.tvTrending = tvTrending;
  }
}
