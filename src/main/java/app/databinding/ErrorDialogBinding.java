/*
 * Binds an error dialog layout. The tree is mapped once into five slots, and the root frame, the
 * close icon and the slot-4 text view go to DialogBaseBinding before the binding marks itself
 * dirty. Its state is a single dirty bit; executeBindings only clears it, so no view content is
 * set here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;

public final class ErrorDialogBinding extends DialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id fills the slot given as its value in the array mapBindings returns; the count of
        // 5 passed there covers slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.tvTryAgain, 4);
    }

    public long dirtyFlags = -1L;

    public ErrorDialogBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private ErrorDialogBinding(View view, DataBindingComponent component, Object[] objs) {
        // Slot 0, the tagged root FrameLayout, becomes container; slot 4, the tvTryAgain view,
        // becomes title.
        super(component, view, (ImageView) objs[1], (FrameLayout) objs[0], (TextView) objs[4]);
        this.container.setTag(null);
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
