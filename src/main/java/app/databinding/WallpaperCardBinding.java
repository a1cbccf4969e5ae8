/*
 * Binds a wallpaper card: a ConstraintLayout root containing a CardView that wraps the wallpaper
 * ImageView. Only the ImageView is kept, passed to a superclass whose constructor takes the root
 * first and the binding component last, unlike the other bases here. The CardView is cast but not
 * stored, and the root only has its tag cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;

public final class WallpaperCardBinding extends WallpaperCardBindingBase  {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvImage, 1);
    sViewsWithIds.put(R.id.imv_wallpaper, 2);
  }

  public long mDirtyFlags = -1L;

  public WallpaperCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root at 0, cvImage at 1 and imv_wallpaper at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private WallpaperCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is root, image, then component, to match the WallpaperCardBindingBase
    // constructor.
    super(root, (ImageView) bindings[2], bindingComponent
        );
    // the card is only type-checked, not kept
    CardView cardView = (CardView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
