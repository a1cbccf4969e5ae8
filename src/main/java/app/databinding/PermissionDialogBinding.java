/*
 * Binds the permission dialog layout: a FrameLayout root holding a title, a content text and two
 * ripple buttons. The constructor maps five slots by id, passes the cancel and go-to-setting
 * buttons to RippleTitleBinding, keeps the root as rootLayout and tags it. One dirty bit tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wa.livewallpaper.wallpaper.R;
import com.wa.utils.customview.RippleCornerTextView;

public final class PermissionDialogBinding extends RippleTitleBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1;

    static {
        // Ids fill indices 1 to 4, and index 0 is the root, giving the five slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvGoToSetting, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    public PermissionDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PermissionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cancel (index 4) is passed before go-to-setting (index 3); swapping them would bind each
        // button field to the other view.
        super(bindingComponent, root
                , (RippleCornerTextView) bindings[4], (RippleCornerTextView) bindings[3]);
        TextView tvContent = (TextView) bindings[2];
        TextView tvTitle = (TextView) bindings[1];
        // Index 0 holds the root FrameLayout, which is kept as a public field and has its mapping
        // tag cleared.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings has no views to update and only
                // clears it.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
