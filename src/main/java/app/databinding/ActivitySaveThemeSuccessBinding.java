/*
 * Concrete binding for activity_save_theme_success. It walks the inflated tree once with
 * mapBindings, which fills one array slot for each id in sViewsWithIds plus slot 0 for the root,
 * and it passes the cast views to SaveThemeBinding. The layout has no variables or observed
 * fields, so binding only tracks one dirty flag: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;
import com.wa.utils.customview.RippleCornerTextView;

/**
 * Binds activity_save_theme_success: the views by id.
 */
public final class ActivitySaveThemeSuccessBinding extends SaveThemeBinding {

  /**
   * Maps a view id to its slot in the bindings array; slots start at 1 because slot 0 holds the
   * root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutSuccess, 1);
    sViewsWithIds.put(R.id.cvSuccess, 2);
    sViewsWithIds.put(R.id.imageSingle, 3);
    sViewsWithIds.put(R.id.layoutDouble, 4);
    sViewsWithIds.put(R.id.imageDouble1, 5);
    sViewsWithIds.put(R.id.imageDouble2, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.tvCongratulation, 8);
    sViewsWithIds.put(R.id.tvContent, 9);
    sViewsWithIds.put(R.id.tvCongratulation2, 10);
    sViewsWithIds.put(R.id.tvContent2, 11);
    sViewsWithIds.put(R.id.btnContinue, 12);
    sViewsWithIds.put(R.id.rl_native, 13);
    sViewsWithIds.put(R.id.adContainer, 14);
  }

  public long mDirtyFlags = -1L;

  public ActivitySaveThemeSuccessBinding(View root, DataBindingComponent bindingComponent) {
    // 15 is the array size: the root at slot 0 plus the 14 ids above. An id the layout lacks
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  /**
   * The casts follow the slot numbers in sViewsWithIds, so a new view needs the same slot in both
   * places.
   */
  private ActivitySaveThemeSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (LinearLayout) bindings[1],
        (CardView) bindings[2],
        (ImageView) bindings[3],
        (LinearLayout) bindings[4],
        (ImageView) bindings[5],
        (ImageView) bindings[6],
        (View) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[10],
        (TextView) bindings[11],
        (RippleCornerTextView) bindings[12],
        (RelativeLayout) bindings[13],
        (FrameLayout) bindings[14]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding on the root finds it
    // later.
    setRootTag(root);
    // Sets the dirty flag and schedules a rebind, so executeBindings runs once for the fresh
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag, because the layout declares no variables.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that invalidateAll and executeBindings write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; with no expressions, there is nothing to assign to the views.
      mDirtyFlags = 0;
    }
  }
}
