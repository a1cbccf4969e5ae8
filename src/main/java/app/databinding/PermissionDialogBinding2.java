/*
 * Binds a permission dialog layout and keeps only its root FrameLayout as container. Unlike the
 * bindings that pass views up to an abstract parent, this constructor calls the BaseLayoutBinding
 * constructor first and maps the tree afterwards, which works because the parent takes no views.
 * invalidateAll sets the dirty bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;

public final class PermissionDialogBinding2 extends BaseLayoutBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvGoToSetting, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    public final FrameLayout container;
    public long dirtyFlags = -1L;

    public PermissionDialogBinding2(View view, DataBindingComponent component) {
        super(component, view, 0);
        // The four ids fill slots 1 to 4, but only slot 0, the root, is read into a field.
        Object[] objs = mapBindings(component, view, 5, null, sViewsWithIds);
        this.container = (FrameLayout) objs[0];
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
