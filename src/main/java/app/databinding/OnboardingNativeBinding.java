/*
 * Binds an onboarding page whose ConstraintLayout root contains a FrameLayout (slot 1) that holds
 * an included ads_native_shimmer layout (slot 2). The base class receives the FrameLayout. The
 * included binding is stored in adsNativeBinding and registered as a child. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to that child. With no variables or
 * observed fields, this binding's own mask only switches between 0x1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wa.livewallpaper.wallpaper.R;

public final class OnboardingNativeBinding extends FrameLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    /**
     * Holds the binding of the included shimmer layout, taken from slot 2.
     */
    public final ShimmerBindingBase adsNativeBinding;
    static {
        // Uses eight slots: the root, the native container, the included binding, then five IDs in
        // slots 3–7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1,
                new String[]{"ads_native_shimmer"},
                new int[]{2},
                new int[]{R.layout.ads_native_shimmer});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imIntro, 3);
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.tvContent, 5);
        viewIdMap.put(R.id.tvNext, 6);
        viewIdMap.put(R.id.rl_native, 7);
    }

    public OnboardingNativeBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }

    private OnboardingNativeBinding(DataBindingComponent component, View root, Object[] raw) {
        super(component, root, (FrameLayout) raw[1]);
        // Clears the layout tags of the container here and of the root on the next line.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) raw[0]).setTag(null);
        this.adsNativeBinding = (ShimmerBindingBase) raw[2];
        // Registers this binding as the child's container so the child's rebind requests are
        // routed here.
        setContainedBinding(this.adsNativeBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // A full invalidation reaches the included binding too.
        adsNativeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending while the child still has work, even if this mask is 0.
        if (adsNativeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the child binding.
        adsNativeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched, so this returns false for every id and never dirties the binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Executes the child's pending bindings once this binding's mask is cleared.
        executeBindingsOn(adsNativeBinding);
    }
}
