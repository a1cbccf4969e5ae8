/*
 * Binds a native ad layout whose root, slot 0, is a ShimmerFrameLayout from the shimmer library.
 * It passes that root to ShimmerLayoutBinding, which keeps it as shimmerLayout. The six ad views
 * mapped by ID fill slots 1–6 of the seven collected, but they are not kept as fields. With no
 * variables or expressions, the dirty mask only moves between 0x1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.wa.livewallpaper.wallpaper.R;

public final class NativeAdBinding3 extends ShimmerLayoutBinding  {

    /**
     * Assigns slots 1–6 to the ad views; slot 0 is the shimmer root.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ad_unit_content, 1);
        viewIdMap.put(R.id.ad_app_icon, 2);
        viewIdMap.put(R.id.ad_headline, 3);
        viewIdMap.put(R.id.ad_advertiser, 4);
        viewIdMap.put(R.id.ad_media, 5);
        viewIdMap.put(R.id.ad_call_to_action, 6);
    }

    public NativeAdBinding3(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private NativeAdBinding3(DataBindingComponent component, View root, Object[] raw) {
        super(component, root, (ShimmerFrameLayout) raw[0]);
        // Clears the plain layout tag on the shimmer root. setRootTag then attaches this binding
        // to the same view for later lookup.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules the bind pass, which here only zeroes the mask.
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
        boolean variableSet = true;
        // Returns true whatever the id, without storing the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so outside changes never set a dirty bit.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
