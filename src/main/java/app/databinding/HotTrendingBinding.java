/*
 * Binds a layout whose root ConstraintLayout wraps one RecyclerView. The tree is mapped once into
 * two slots, the list is handed to RecyclerBaseBinding2, and the root's layout tag is cleared. The
 * only state is dirtyFlags: invalidateAll sets it to 1, hasPendingBindings tests it, and
 * executeBindings resets it to 0 without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.livewallpaper.wallpaper.R;

public final class HotTrendingBinding extends RecyclerBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcHotTrending, 1);
    }

    public long dirtyFlags = -1L;

    public HotTrendingBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private HotTrendingBinding(View view, DataBindingComponent component, Object[] objs) {
        // Slot 1 holds the rcHotTrending list; slot 0 is the root, whose layout tag is cleared on
        // the next line once mapping is done.
        super(component, view, (RecyclerView) objs[1]);
        ((ConstraintLayout) objs[0]).setTag(null);
        // setRootTag records this binding on the root view, so the library can find the binding
        // from that view later.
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
