/*
 * Finds item_double's views once with mapBindings and passes them to CardPairBinding; with no
 * variables, binding only tracks a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;

/**
 * Binds item_double: the views by id.
 */
public final class CardPairBindingImpl extends CardPairBinding {

  /**
   * Maps a view id to its slot in the bindings array; slot 0 is the root ConstraintLayout, so ids
   * start at 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.imageView1, 2);
    sViewsWithIds.put(R.id.imageView2, 3);
  }

  public long mDirtyFlags = -1L;

  public CardPairBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 4 slots: the root plus the three ids above. An id the layout lacks leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  /**
   * The casts go by slot, so their numbers must match sViewsWithIds.
   */
  private CardPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (CardView) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so that DataBindingUtil.getBinding on the root finds it
    // later.
    setRootTag(root);
    // Sets the one dirty flag and schedules a pass, and that pass only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
