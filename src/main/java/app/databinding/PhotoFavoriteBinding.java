/*
 * Binds a photo layout with a favorite icon. mapBindings fills three slots, and the favorite image
 * (index 2) and the photo (index 1) go to ViewPairBaseBinding in that order. The root is untagged
 * and this binding is stored on the root view. One dirty bit tracks a pending rebind, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wa.livewallpaper.wallpaper.R;

public final class PhotoFavoriteBinding extends ViewPairBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The photo and favorite ids take indices 1 and 2, so the array passed to mapBindings
        // holds 3 slots.
        sViewsWithIds.put(R.id.imPhoto, 1);
        sViewsWithIds.put(R.id.imFavorite, 2);
    }
    public long mDirtyFlags = -1;

    public PhotoFavoriteBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PhotoFavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Favorite is passed first and photo second; the parent's parameter order decides which
        // field each view ends up in.
        super(bindingComponent, root
                , (ImageView) bindings[2], (ImageView) bindings[1]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, since there are no includes or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, as nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
