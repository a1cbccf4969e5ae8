/*
 * Binds a banner ad layout: a RelativeLayout root at index 0, a FrameLayout at 1 that holds an
 * included load_fb_banner layout, and a banner container FrameLayout at 3. The included layout
 * gets its own binding, loadFbBanner. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding first and then pass the call to that child. No
 * variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.wa.livewallpaper.wallpaper.R;

public final class BannerAdBinding extends AdsFrameBaseBinding  {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots match the array size given to mapBindings. The include sits inside view 1, and
    // its binding goes to index 2.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(1, 
            new String[] {"load_fb_banner"},
            new int[] {2},
            new int[] {R.layout.load_fb_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_container, 3);
  }

  // Other used bindings
  @NonNull
  public final ShimmerFrameBinding loadFbBanner;
  public long mDirtyFlags = -1L;

  public BannerAdBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BannerAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.rightFrame.setTag(null);
    this.unitLayout.setTag(null);
    this.loadFbBanner = (ShimmerFrameBinding) bindings[2];
    // Links loadFbBanner to this binding as its container, so the two are handled as one unit.
    setContainedBinding(this.loadFbBanner);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    loadFbBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child makes the whole banner report pending, even when this binding's
    // own flag is 0.
    if (loadFbBanner.hasPendingBindings()) {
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
    loadFbBanner.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(loadFbBanner);
  }
}
