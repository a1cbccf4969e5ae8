/*
 * Binds a loading placeholder shaped like a native ad, with a ShimmerFrameLayout as its root.
 * mapBindings resolves the root and six placeholder views, but only the root reaches the
 * superclass. The other views are cast so that a view of the wrong type makes construction fail
 * with ClassCastException. With no includes or variables, the dirty flag alone tracks pending
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.wa.livewallpaper.wallpaper.R;

public final class ShimmerNativeAdBinding extends ShimmerBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    // Indices 1 to 6 follow the order of registration here, from the content layout to the
    // call-to-action button. Index 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_unit_content, 1);
    sViewsWithIds.put(R.id.ad_app_icon, 2);
    sViewsWithIds.put(R.id.ad_headline, 3);
    sViewsWithIds.put(R.id.ad_advertiser, 4);
    sViewsWithIds.put(R.id.ad_media, 5);
    sViewsWithIds.put(R.id.ad_call_to_action, 6);
  }

  public long mDirtyFlags = -1L;

  public ShimmerNativeAdBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Seven slots: the root plus six ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ShimmerNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ShimmerFrameLayout) bindings[0]
        );
    // the placeholder views are only type-checked, not kept
    TextView advertiserView = (TextView) bindings[4];
    ImageView appIconView = (ImageView) bindings[2];
    Button callToActionButton = (Button) bindings[6];
    TextView headlineView = (TextView) bindings[3];
    MediaView mediaView = (MediaView) bindings[5];
    RelativeLayout unitContentLayout = (RelativeLayout) bindings[1];
    // shimmerLayout is bindings[0], the root. This clears the tag mapBindings read on the root
    // before this binding is attached to it.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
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
  }
}
