/*
 * Binds a screen with a ViewPager2 and its DotsIndicator, a title TextView and a RecyclerView, all
 * under a ConstraintLayout root. mapBindings puts the pager at 1, the dots at 2, the title at 3
 * and the list at 4. The superclass receives dots, list and pager in that order, which differs
 * from the index order. The title is cast but not kept, so callers cannot reach it through this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wa.livewallpaper.wallpaper.R;

public final class FourKWallpaperBinding extends PagerListBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.dotsIndicator, 2);
    sViewsWithIds.put(R.id.tv4K, 3);
    sViewsWithIds.put(R.id.rc4KWallpaper, 4);
  }

  public long mDirtyFlags = -1L;

  public FourKWallpaperBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Five slots: index 0 for the root, plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FourKWallpaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts throw ClassCastException if the inflated layout has a different view type at any
    // of these ids.
    super(bindingComponent, root
        , (DotsIndicator) bindings[2]
        , (RecyclerView) bindings[4]
        , (ViewPager2) bindings[1]
        );
    // the title is only type-checked, not kept
    TextView titleView = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away and asks for a rebind, even though nothing is bound.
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
