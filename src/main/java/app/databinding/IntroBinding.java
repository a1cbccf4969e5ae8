/*
 * Binds the intro screen: a ViewPager2 with a DotsIndicator, a next TextView, a native ad area
 * made of a RelativeLayout and a close ImageView, and a FrameLayout holding an included
 * ads_native_shimmer layout. mapBindings resolves eight slots, and the include becomes a child
 * binding kept in adsShimmerBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own flag or state first, then forward to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wa.livewallpaper.wallpaper.R;

public final class IntroBinding extends IntroBindingBase  {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: the root, the FrameLayout at 1, the include at 2, and five id-mapped views at 3
    // to 7.
    sIncludes = new IncludedLayouts(8);
    // The include named ads_native_shimmer is declared inside view index 1, the FrameLayout, and
    // its binding is stored at index 2.
    sIncludes.setIncludes(1, 
            new String[] {"ads_native_shimmer"},
            new int[] {2},
            new int[] {R.layout.ads_native_shimmer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.dotsIndicator, 4);
    sViewsWithIds.put(R.id.tvNext, 5);
    sViewsWithIds.put(R.id.rl_native, 6);
    sViewsWithIds.put(R.id.ic_close_ad, 7);
  }

  // Other used bindings
  @NonNull
  public final ShimmerBindingBase adsShimmerBinding;
  public long mDirtyFlags = -1L;

  public IntroBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private IntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (DotsIndicator) bindings[4]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[5]
        , (ViewPager2) bindings[3]
        );
    this.frNative.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.adsShimmerBinding = (ShimmerBindingBase) bindings[2];
    // Registers the shimmer binding as contained in this one, so it is not treated as standalone.
    setContainedBinding(this.adsShimmerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    adsShimmerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the child counts as pending for the whole screen, even when this
    // binding's own flag is clear.
    if (adsShimmerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    adsShimmerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(adsShimmerBinding);
  }
}
