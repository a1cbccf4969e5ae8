/*
 * Binds a rating dialog layout whose FrameLayout root is kept in rootLayout. Seven child views are
 * mapped into slots 1 to 7 and passed to DialogRatingBinding: two RippleCornerTextView views, an
 * image, a ScaleRatingBar, two text views and a plain view. The binding has no variables, so its
 * dirty flag only tracks whether the rebind scheduled at construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wa.livewallpaper.wallpaper.R;

@SuppressWarnings("unchecked")
public final class RateDialogBinding extends DialogRatingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.viewLine, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.ratingBar, 5);
        sViewsWithIds.put(R.id.btnRate, 6);
        sViewsWithIds.put(R.id.tvExit, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public RateDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 plus the seven ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DialogRatingBinding's parameter order, not slot order: btnRate (6),
        // imgIcon (1), ratingBar (5), tvContent (4), tvExit (7), tvTitle (3), viewLine (2).
        super(bindingComponent, root
                , (com.wa.utils.customview.RippleCornerTextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.wa.rate.ScaleRatingBar) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.wa.utils.customview.RippleCornerTextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
        );
        // The root in slot 0 must be a FrameLayout, or this cast throws.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set to 1 by the constructor's invalidateAll and cleared only by executeBindings.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
