/*
 * Builds the see-all binding from an inflated root. mapBindings fills a 6-slot array using the
 * indexes in the static block, and the private constructor casts those slots into the base fields.
 * The layout has no variables, so a rebind only clears mDirtyFlags and runs the nested ads_banner
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.livewallpaper.wallpaper.R;

/**
 * Binds activity_see_all: the views by id, and the ads_banner include in rlBanner.
 */
public final class SeeAllBannerBindingImpl extends SeeAllBannerBinding {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 is the banner frame holding the include, 2 is the ads_banner binding,
    // and 3 to 5 are the id lookups. There are no native ad or feed slots as in the category
    // detail binding, so the count is 6 instead of 8.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(1, new String[] {"ads_banner"}, new int[] {2},
        new int[] {R.layout.ads_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imBack, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  public long mDirtyFlags = -1L;

  public SeeAllBannerBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SeeAllBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (RecyclerView) bindings[5],
        (FrameLayout) bindings[1],
        (AdsFrameBaseBinding) bindings[2]);
    setContainedBinding(adsBanner);
    ((ConstraintLayout) bindings[0]).setTag(null);
    rlBanner.setTag(null);
    setRootTag(root);
    // Ends with a full invalidate, so the banner binding is flagged and a rebind is requested
    // right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    adsBanner.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return adsBanner.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because the layout declares no variables to set.
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    adsBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(adsBanner);
  }
}
