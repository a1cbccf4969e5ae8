/*
 * Binds a layout whose only collected view is its LinearLayout root, with no variables, ID map or
 * expressions. The constructor clears that root's layout tag, attaches the binding to it and marks
 * itself dirty. executeBindings just clears the mark.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyLayoutBinding extends BaseLayoutBinding  {

    public long dirtyFlags = -1;

    public EmptyLayoutBinding(View view, DataBindingComponent component) {
        // Uses one slot and no ID map, so only the root view is collected, at index 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private EmptyLayoutBinding(DataBindingComponent component, View root, Object[] raw) {
        super(component, root);
        ((LinearLayout) raw[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets.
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
