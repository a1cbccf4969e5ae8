/*
 * Abstract base that keeps one ShimmerFrameLayout for its subclasses and gives ViewDataBinding a
 * count of zero observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFrameBinding extends ViewDataBinding  {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerFrameBinding(Object _bindingComponent, View _root, ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
