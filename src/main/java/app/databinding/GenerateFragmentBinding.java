/*
 * Binds a generate screen layout that includes an ads_banner layout as a nested binding. The
 * constructor maps 17 slots, wraps the included layout as an AdsFrameBaseBinding and registers it
 * with setContainedBinding. Invalidation, pending checks, the lifecycle owner and execution are
 * all passed through to that nested binding. Changes reported by the banner arrive through
 * onFieldChange and set bit 0x1 of the dirty flags, while invalidateAll sets 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wa.livewallpaper.wallpaper.R;

@SuppressWarnings("unchecked")
public final class GenerateFragmentBinding extends GenerateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count; setIncludes records that slot 1 holds one included layout
        // named ads_banner, whose binding is stored in slot 2 and built from R.layout.ads_banner.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1 , new String[] {"ads_banner"}, new int[] {2}, new int[] {R.layout.ads_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imBack, 4);
        sViewsWithIds.put(R.id.cvImageGallery, 5);
        sViewsWithIds.put(R.id.imGallery, 6);
        sViewsWithIds.put(R.id.viewBlur, 7);
        sViewsWithIds.put(R.id.imPickImage, 8);
        sViewsWithIds.put(R.id.tvYourStyle, 9);
        sViewsWithIds.put(R.id.cvImageYourStyle, 10);
        sViewsWithIds.put(R.id.imYourStyle, 11);
        sViewsWithIds.put(R.id.loGenerate, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.imGenerate, 14);
        sViewsWithIds.put(R.id.lo_native_ad, 15);
        sViewsWithIds.put(R.id.video_feed_content_fragment, 16);
    }

    public GenerateFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private GenerateFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (AdsFrameBaseBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.ProgressBar) bindings[13]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[16]
                , (android.view.View) bindings[7]
        );
        // Links the included banner binding to this one as its container before the constructor's
        // first rebind request.
        setContainedBinding(adsBanner);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        rlBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 marks a banner change from
            // onChangeAdsBanner; executeBindings clears both together.
            mDirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so it rebinds whenever this one is fully rebuilt.
        adsBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included banner counts as pending for the parent even when the
        // parent's own flags are clear.
        if (adsBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner as the parent.
        adsBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included ads banner; any other id is not observed, so it returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdsBanner((AdsFrameBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdsBanner(AdsFrameBaseBinding AdsBanner, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true signals that a rebind is needed; other field ids return false and
            // leave the flags unchanged.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the banner's pending bindings, so the
        // nested layout updates in the same pass.
        executeBindingsOn(adsBanner);
    }

}
