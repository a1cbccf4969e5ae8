/*
 * Binds a layout made of a single ShimmerFrameLayout, collected as slot 0 and stored by the base
 * class as shimmerLayout. There are no variables, ID-mapped views or observed fields.
 * executeBindings therefore only has the 0x1 mark from invalidateAll to clear.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerFrameOnlyBinding extends ShimmerFrameBinding  {

    public long dirtyFlags = -1;

    public ShimmerFrameOnlyBinding(View view, DataBindingComponent component) {
        // Uses one slot and no ID map, so only the root shimmer view is collected.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ShimmerFrameOnlyBinding(DataBindingComponent component, View root, Object[] raw) {
        super(component, root, ((ShimmerFrameLayout) raw[0]));
        // Clears the shimmer root's layout tag before this binding is attached to it.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Any variable id is reported as set, and its value is ignored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the mask is the whole bind pass.
            this.dirtyFlags = 0;
        }
    }
}
