/*
 * Binds a loading screen whose native ad area holds two included layouts: a shimmer placeholder
 * and the banner. The constructor maps ten slots, passes the ad containers to AdRelativeBinding
 * and registers both includes as child bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own dirty bits and then forward
 * to both children. Only the banner, reached through the inherited mboundView0, is handled in
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wa.livewallpaper.wallpaper.R;

public final class NativeAdLoadingBinding extends AdRelativeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // The shimmer layout sits inside the view at index 1 and binds to index 3. The banner sits
        // inside index 2 and binds to index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"ads_native_shimmer"},
                new int[] {3}, new int[] {R.layout.ads_native_shimmer});
        sIncludes.setIncludes(2, new String[] {"ads_banner"},
                new int[] {4}, new int[] {R.layout.ads_banner});
        sViewsWithIds = new SparseIntArray();
        // Indices 5 to 9 hold views found by id; 9 is the last of the ten slots.
        sViewsWithIds.put(R.id.imLogo, 5);
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(R.id.rl_native, 7);
        sViewsWithIds.put(R.id.pb, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
    }
    /**
     * Binding of the shimmer include. The banner include is reached through the inherited
     * mboundView0 instead.
     */
    public final ShimmerBindingBase mboundView1;
    public long mDirtyFlags = -1;

    public NativeAdLoadingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NativeAdLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[1], (AdsFrameBaseBinding) bindings[4], (FrameLayout) bindings[2]
                , (RelativeLayout) bindings[7]);
        // The FrameLayout at index 1 goes to the parent and also has its mapping tag cleared here.
        FrameLayout ad = (FrameLayout) bindings[1];
        ad.setTag(null);
        // Both includes are registered as children, so their rebind requests route through this
        // binding.
        setContainedBinding(mboundView0);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.mboundView1 = (ShimmerBindingBase) bindings[3];
        setContainedBinding(this.mboundView1);
        FrameLayout frameLayout2 = (FrameLayout) bindings[2];
        frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; 0x1 is used only for banner changes.
                mDirtyFlags = 0x2L;
        }
        // Both includes are invalidated, shimmer first and then banner, the same order
        // executeBindings uses.
        mboundView1.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since executeBindings forwards to
        // both.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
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
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView0((AdsFrameBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView0(AdsFrameBaseBinding mboundView0, int fieldId) {
        switch (fieldId) {
            // 0 means any field of the included banner changed
            case 0: {
                synchronized(this) {
                        // OR preserves a pending full rebind: 0x2 | 0x1 gives 0x3.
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
            // The flags are cleared first; then each child runs its own pending bindings in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView0);
    }
}
