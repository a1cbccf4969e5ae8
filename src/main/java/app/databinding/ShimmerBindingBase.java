/*
 * Keeps a ShimmerFrameLayout as a public final field, which ShimmerNativeAdBinding fills with its
 * root view. It registers zero observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBindingBase extends ViewDataBinding {

  @NonNull

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBindingBase(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
  }

}
