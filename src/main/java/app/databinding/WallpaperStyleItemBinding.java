/*
 * Binds a wallpaper style layout with a FrameLayout root, kept in rootLayout, and eight child ids
 * mapped into slots 1 to 8. Six of those views go to WallpaperStyleBaseBinding: two images and
 * four text views. cvImage (slot 3) and tvContent (slot 5) are mapped but not passed on. With no
 * variables, invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty flag.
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
public final class WallpaperStyleItemBinding extends WallpaperStyleBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imClose, 2);
        sViewsWithIds.put(R.id.cvImage, 3);
        sViewsWithIds.put(R.id.imImage, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvChooseThisStyle, 6);
        sViewsWithIds.put(R.id.tvSetHomeScreen, 7);
        sViewsWithIds.put(R.id.tvSetLockScreen, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public WallpaperStyleItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root at 0 plus the eight ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private WallpaperStyleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: imClose (2), imImage (4),
        // tvChooseThisStyle (6), tvSetHomeScreen (7), tvSetLockScreen (8), tvTitle (1).
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        // The root in slot 0 must be a FrameLayout, or this cast throws.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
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

    /**
     * Returns true for any variable id without storing the value; executeBindings reads no
     * variables.
     */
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
