/*
 * Binds a loading dialog whose RelativeLayout root holds a progress indicator and a text view. The
 * constructor maps three slots once, passes the text and progress views to
 * LoadingDialogBaseBinding in that order, clears the root's tag and marks itself dirty. After that
 * dirtyFlags is the only state, and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.wa.livewallpaper.wallpaper.R;

public final class LoadingDialogBinding extends LoadingDialogBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // spin_kit fills slot 1 and loading_dialog_tv slot 2; the count 3 passed to mapBindings
        // adds slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spin_kit, 1);
        sViewsWithIds.put(R.id.loading_dialog_tv, 2);
    }

    public long dirtyFlags = -1L;

    public LoadingDialogBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private LoadingDialogBinding(View view, DataBindingComponent component, Object[] objs) {
        // Order matters: slot 2, the text view, comes before slot 1, the progress bar.
        super(component, view, (TextView) objs[2], (ProgressBar) objs[1]);
        ((RelativeLayout) objs[0]).setTag(null);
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
