/*
 * Binds a country row: a LinearLayout root holding a flag ImageView and a name TextView.
 * mapBindings locates them, and they are passed to the superclass in the order the base
 * constructor takes them. The constructor ends with invalidateAll, so a fresh binding reports
 * pending bindings until executeBindings runs and clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;

public final class CountryItemBinding extends CountryItemBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imFlag, 1);
    sViewsWithIds.put(R.id.tvCountry, 2);
  }

  public long mDirtyFlags = -1L;

  public CountryItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root at index 0, and the two ids registered in the static block at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // rootLayout is bindings[0], the root itself. Its layout tag is cleared before setRootTag
    // attaches this binding.
    this.rootLayout.setTag(null);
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
