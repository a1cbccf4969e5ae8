/*
 * Binds the wallpaper apply screen. Three image views and a RippleCornerTextView are mapped once
 * from five slots and stored by WallpaperActionBaseBinding, and the root ConstraintLayout's tag is
 * cleared. Its state is the dirty bit alone, and executeBindings clears it without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;
import com.wa.utils.customview.RippleCornerTextView;

public final class WallpaperApplyBinding extends WallpaperActionBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // im2 gets slot 1 and im1 slot 2, so the slot numbers do not follow the ids' names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.im2, 1);
        sViewsWithIds.put(R.id.im1, 2);
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.tvApply, 4);
    }

    public long dirtyFlags = -1L;

    public WallpaperApplyBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private WallpaperApplyBinding(View view, DataBindingComponent component, Object[] objs) {
        // Slot 2 (im1) becomes firstImage, slot 1 (im2) secondImage, slot 3 (imBack) thirdImage
        // and slot 4 (tvApply) rippleText.
        super(component, view, (ImageView) objs[2], (ImageView) objs[1], (ImageView) objs[3], (RippleCornerTextView) objs[4]);
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
