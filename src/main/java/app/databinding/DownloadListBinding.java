/*
 * Binds the download list layout, which has no included layouts and no observed fields. The
 * constructor maps seven views by id, passes the back and empty-state images, the list, the
 * explore button and the empty-state text to FeedBaseBinding, then tags the root. Its dirty state
 * is a single bit: invalidateAll sets it, and executeBindings clears it with nothing else to
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.livewallpaper.wallpaper.R;
import com.wa.utils.customview.RippleCornerTextView;

public final class DownloadListBinding extends FeedBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 6 fill the seven-slot array from mapBindings; index 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imBack, 2);
        sViewsWithIds.put(R.id.imNoData, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
        sViewsWithIds.put(R.id.tvExplore, 5);
        sViewsWithIds.put(R.id.rcDownload, 6);
    }
    public long mDirtyFlags = -1;

    public DownloadListBinding(View root, DataBindingComponent bindingComponent) {
        // The null include table reflects that this layout includes no other layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DownloadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // FeedBaseBinding's parameter order differs from the index order. imageFirst gets index 2
        // (imBack), imageSecond gets index 3 (imNoData), and textTitle gets index 4 (tvNoData).
        super(bindingComponent, root
                , (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[6]
                , (RippleCornerTextView) bindings[5], (TextView) bindings[4]);
        TextView tvTitle = (TextView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
