/*
 * Binds a horizontally scrolling row of five RippleCornerTextView tabs. It holds no variables and
 * no binding expressions. Construction collects six view slots, passes them to the base class,
 * clears the layout tag and sets a dirty mark. executeBindings later only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wa.livewallpaper.wallpaper.R;
import com.wa.utils.customview.RippleCornerTextView;

public final class CategoryTabsBinding extends TabBaseBinding  {

    /**
     * Maps each tab's view ID to a slot. Slot 0 is the root, so the IDs start at 1 and mapBindings
     * needs an array of 6.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvHome, 1);
        viewIdMap.put(R.id.tvTrending, 2);
        viewIdMap.put(R.id.tvCategory, 3);
        viewIdMap.put(R.id.tvDouble, 4);
        viewIdMap.put(R.id.tvSpecial, 5);
    }

    public CategoryTabsBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private CategoryTabsBinding(DataBindingComponent component, View root, Object[] raw) {
        // The base constructor takes the tabs in a different order from their slots. After slot 0,
        // slot 3 (tvCategory) comes first and slot 1 (tvHome) third, so keep these casts in line
        // with its parameters when the map changes.
        super(component, root, (HorizontalScrollView) raw[0], (RippleCornerTextView) raw[3],
                (RippleCornerTextView) raw[4], (RippleCornerTextView) raw[1], (RippleCornerTextView) raw[5],
                (RippleCornerTextView) raw[2]);
        this.scrollView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass instead of running it here.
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
        // Reports success for any variable id but stores nothing, because the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, running the bindings only clears the dirty mark.
            this.dirtyFlags = 0;
        }
    }
}
