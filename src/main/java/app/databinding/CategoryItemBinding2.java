/*
 * Binds a category list item: a ConstraintLayout root at index 0, with two ImageViews, a TextView
 * and a background View at indices 1 to 4, all passed to the superclass. There are no included
 * layouts or variables. Invalidation only sets the dirty flag and schedules a rebind, and
 * executing bindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;

public final class CategoryItemBinding2 extends CategoryItemBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imCate, 1);
    sViewsWithIds.put(R.id.viewBg, 2);
    sViewsWithIds.put(R.id.tvNameCate, 3);
    sViewsWithIds.put(R.id.imChoose, 4);
  }

  /**
   * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
   * clears it to 0, both while holding the instance lock, so the two cannot interleave.
   */
  public long mDirtyFlags = -1L;

  public CategoryItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (View) bindings[2]
        );
    // Clears the layout tag that mapBindings used to find this view, now that the reference is
    // stored.
    this.binding.setTag(null);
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
