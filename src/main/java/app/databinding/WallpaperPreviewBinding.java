/*
 * Binds the wallpaper preview screen. Seventeen slots are mapped once, an ads_banner layout is
 * included inside slot 1 with its child binding at slot 2, and all views go to
 * ActivityPreviewBinding. The child, reached as adsBanner, is registered as contained and receives
 * every invalidate, pending check, execute and lifecycle-owner call. dirtyFlags uses two bits:
 * invalidateAll sets 0x2, and a change reported for local field 0 sets 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.livewallpaper.wallpaper.R;
import com.wa.utils.customview.RippleCornerTextView;

public final class WallpaperPreviewBinding extends ActivityPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The count of 17 covers the root at slot 0, the include host and child at 1 and 2, and
        // the ids at 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Include index 2 must match the AdsFrameBaseBinding cast of objs[2] below.
        sIncludes.setIncludes(1, new String[]{"ads_banner"}, new int[]{2}, new int[]{R.layout.ads_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imBlur, 5);
        sViewsWithIds.put(R.id.rcPreview, 6);
        sViewsWithIds.put(R.id.rcPreview2, 7);
        sViewsWithIds.put(R.id.imDownload, 8);
        sViewsWithIds.put(R.id.tvSetWallpaper, 9);
        sViewsWithIds.put(R.id.imFavorite, 10);
        sViewsWithIds.put(R.id.rootView, 11);
        sViewsWithIds.put(R.id.slideUp, 12);
        sViewsWithIds.put(R.id.tvSetAs, 13);
        sViewsWithIds.put(R.id.tvHomeScreen, 14);
        sViewsWithIds.put(R.id.tvLockScreen, 15);
        sViewsWithIds.put(R.id.tvBoth, 16);
    }

    public long dirtyFlags = -1L;

    public WallpaperPreviewBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private WallpaperPreviewBinding(View view, DataBindingComponent component, Object[] objs) {
        // Arguments follow the parent's parameter order, not slot order: for example slot 16
        // (tvBoth) comes before 14 and 15, and slot 4 (tvTitle) is last.
        super(component, view, (ImageView) objs[3], (ImageView) objs[5], (ImageView) objs[8], (ImageView) objs[10],
                (AdsFrameBaseBinding) objs[2], (RecyclerView) objs[6], (RecyclerView) objs[7], (FrameLayout) objs[1],
                (FrameLayout) objs[11], (LinearLayout) objs[12], (TextView) objs[16], (TextView) objs[14],
                (TextView) objs[15], (RippleCornerTextView) objs[9], (TextView) objs[4]);
        // Registering the included binding ties its rebind requests to this binding.
        setContainedBinding(adsBanner);
        ((ConstraintLayout) objs[0]).setTag(null);
        rlBanner.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidate, kept apart from the 0x1 banner-change bit;
            // executeBindings clears both at once.
            dirtyFlags = 0x2L;
        }
        adsBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the banner makes this screen pending too.
        if (adsBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only id handled; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeAdsBanner((AdsFrameBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdsBanner(AdsFrameBaseBinding banner, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, sets bit 0x1
        // and returns true; other ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The banner executes after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(adsBanner);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included banner observe LiveData under the same
        // lifecycle.
        adsBanner.setLifecycleOwner(lifecycleOwner);
    }
}
