/*
 * Stores the pager as a plain View and registers zero observable fields with ViewDataBinding.
 * PagerBinding passes a ViewPager2 here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PagerBindingBase extends ViewDataBinding {

  @NonNull

  public final View pagerView;

  public PagerBindingBase(Object _bindingComponent, View _root, View pagerView) {
    super(_bindingComponent, _root, 0);
    this.pagerView = pagerView;
  }

}
