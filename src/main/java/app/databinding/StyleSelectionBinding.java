/*
 * Binds a ConstraintLayout screen and passes the base class an included ads banner binding, four
 * CardViews and three FrameLayouts. Other ID-mapped views stay only in the collected array. The
 * banner binding is a child of this one, and invalidation, pending checks, the lifecycle owner and
 * execution all reach it too. The mask keeps 0x2 for a full invalidation and 0x1 for a fieldId 0
 * change reported by the banner. executeBindings clears both before running the child's work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wa.livewallpaper.wallpaper.R;

public final class StyleSelectionBinding extends ActivityMain2Binding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        // Uses 23 slots: 0 root, 1 banner container, 2 included ads_banner binding, 3–22 the
        // mapped IDs.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        includedLayouts.setIncludes(1,
                new String[]{"ads_banner"},
                new int[]{2},
                new int[]{R.layout.ads_banner});
        // These IDs take slots 3–22. Only slots 5, 9, 13, 17, 21 and 22 are passed on to the base
        // class.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvAppName, 3);
        viewIdMap.put(R.id.imSetting, 4);
        viewIdMap.put(R.id.loAnime, 5);
        viewIdMap.put(R.id.imAnime, 6);
        viewIdMap.put(R.id.tvAnime, 7);
        viewIdMap.put(R.id.tvTryNow1, 8);
        viewIdMap.put(R.id.loSketch, 9);
        viewIdMap.put(R.id.imSketch, 10);
        viewIdMap.put(R.id.tvSketch, 11);
        viewIdMap.put(R.id.tvTryNow2, 12);
        viewIdMap.put(R.id.loCartoon, 13);
        viewIdMap.put(R.id.imCartoon, 14);
        viewIdMap.put(R.id.tvCartoon, 15);
        viewIdMap.put(R.id.tvTryNow3, 16);
        viewIdMap.put(R.id.loCollection, 17);
        viewIdMap.put(R.id.imCollection, 18);
        viewIdMap.put(R.id.tvCollection, 19);
        viewIdMap.put(R.id.tvTryNow4, 20);
        viewIdMap.put(R.id.lo_native_ad, 21);
        viewIdMap.put(R.id.video_feed_content_fragment, 22);
    }

    public StyleSelectionBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, includedLayouts, viewIdMap));
    }

    private StyleSelectionBinding(DataBindingComponent component, View root, Object[] raw) {
        // The CardViews arrive as slots 5, 13, 17 and then 9, with the slot 21 FrameLayout between
        // 17 and 9. Keep this order matched to the base constructor when the map changes.
        super(component, root, (AdsFrameBaseBinding) raw[2], (CardView) raw[5], (CardView) raw[13],
                (CardView) raw[17], (FrameLayout) raw[21], (CardView) raw[9],
                (FrameLayout) raw[1], (FrameLayout) raw[22]);
        // Makes this binding the banner binding's container, so rebind requests from the banner go
        // through this one.
        setContainedBinding(this.includedBinding);
        ((ConstraintLayout) raw[0]).setTag(null);
        this.rlBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh. Bit 0x1 is left for changes from the banner binding.
            dirtyFlags = 0x2L;
        }
        // Invalidates the banner binding as well, so its views refresh in the same pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The banner binding's pending work keeps this one pending even when its own mask is 0.
        if (includedBinding.hasPendingBindings()) {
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the banner binding's pending work after this binding's mask has been cleared.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the banner binding the same lifecycle owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included ads banner binding
        if (localFieldId == 0) {
            return onChangeIncludedBinding((AdsFrameBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(AdsFrameBaseBinding includedBinding, int fieldId) {
        // For example, a mask of 0x2 becomes 0x3 when the banner reports fieldId 0, and returning
        // true lets the library request a rebind. Other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
