/*
 * Binds an item layout rooted at a LinearLayout, with a logo image and two text views found by ID.
 * None of these views is exposed as a field, and no variables are held. Construction collects four
 * slots, clears the root's layout tag, attaches the binding to the root and sets the dirty mark
 * that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wa.livewallpaper.wallpaper.R;

public final class ItemLogoBinding extends BaseLayoutBinding  {

    /**
     * Puts the three IDs in slots 1–3. mapBindings fills these slots, but the constructor reads
     * only slot 0.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imLogo, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvContent, 3);
    }

    public ItemLogoBinding(View view, DataBindingComponent component) {
        // Uses four slots: the root at index 0 plus the three mapped IDs.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIdMap));
    }

    private ItemLogoBinding(DataBindingComponent component, View root, Object[] raw) {
        super(component, root);
        ((LinearLayout) raw[0]).setTag(null);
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
            // Pending stays true from construction until executeBindings has run once.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id is accepted and its value is dropped.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole bind pass, because no view values are computed.
            this.dirtyFlags = 0;
        }
    }
}
