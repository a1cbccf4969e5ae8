/*
 * Binds the category screen layout. The constructor maps the inflated view tree into an indexed
 * array, hands the typed views to CategoryBaseBinding and registers the included banner binding as
 * a child. A single long of dirty bits records what needs rebinding: invalidateAll and the banner
 * change callback set bits, hasPendingBindings reads them, and executeBindings clears them before
 * forwarding to the banner. Each change to the bits happens under the instance lock, so updates
 * arriving from another thread do not interleave with a read or a clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.livewallpaper.wallpaper.R;
import com.wa.utils.customview.RippleCornerTextView;

public final class CategoryBinding extends CategoryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 7 match the size passed to mapBindings. The banner include sits inside the
        // view at index 1, and its binding is stored at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"ads_banner"},
                new int[] {2}, new int[] {R.layout.ads_banner});
        // Views with these ids land at indices 3 to 7 of the same array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.rvCate, 5);
        sViewsWithIds.put(R.id.tvContinue, 6);
        sViewsWithIds.put(R.id.lo_native_ad, 7);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1;

    public CategoryBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AdsFrameBaseBinding) bindings[2], (FrameLayout) bindings[7], (FrameLayout) bindings[1]
                , (RecyclerView) bindings[5], (RippleCornerTextView) bindings[6]);
        TextView tvContent = (TextView) bindings[4];
        TextView tvTitle = (TextView) bindings[3];
        // Makes this binding the parent of the banner include, so a rebind requested by the banner
        // is routed through this binding.
        setContainedBinding(adBanner);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the mapping step read from the root and the content container, freeing
        // those view tags.
        rootLayout.setTag(null);
        this.layoutContent.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is left for banner changes in onChangeAdBanner.
                mDirtyFlags = 0x2L;
        }
        // The banner is invalidated too, so a full refresh also reaches the included layout.
        adBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here, because executeBindings forwards to
        // it.
        if (adBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included banner, the single observed slot reserved by
                // CategoryBaseBinding.
                return onChangeAdBanner((AdsFrameBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdBanner(AdsFrameBaseBinding adBanner, int fieldId) {
        switch (fieldId) {
            // 0 means any field of the included banner changed
            case 0: {
                synchronized(this) {
                        // OR keeps any full-rebind bit already set; for example, 0x2 becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared before forwarding, so a change that arrives during the banner's
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adBanner);
    }
}
