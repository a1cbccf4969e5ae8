/*
 * Binds a card layout holding one image. The public constructor maps the inflated tree once into a
 * two-slot array, hands the card and image to CardImageBaseBinding, then marks everything dirty.
 * dirtyFlags is the only state: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports whether any bit is set, and executeBindings clears it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;

public final class CategoryBinding2 extends CardImageBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imCate fills slot 1 of the mapped array; slot 0 is the tagged root, which becomes the
        // card.
        sViewsWithIds.put(R.id.imCate, 1);
    }

    public long dirtyFlags = -1L;

    public CategoryBinding2(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private CategoryBinding2(View view, DataBindingComponent component, Object[] objs) {
        super(view, (ImageView) objs[1], (CardView) objs[0], component);
        card.setTag(null);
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
