/*
 * Binds a video feed screen with a back button, a title, a native ad slot, a content container and
 * an included banner. The constructor maps seven slots, passes five of them to CollectionBinding
 * and registers the banner, held in the inherited mboundView0, as a child binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own dirty
 * bits and then forward to the banner. A change to any banner field sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wa.livewallpaper.wallpaper.R;

public final class VideoFeedBinding extends CollectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    static {
        // The banner include sits inside the FrameLayout at index 1 and binds to index 2; ids fill
        // indices 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"ads_banner"},
                new int[] {2}, new int[] {R.layout.ads_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.lo_native_ad, 5);
        sViewsWithIds.put(R.id.video_feed_content_fragment, 6);
    }
    public long mDirtyFlags = -1;

    public VideoFeedBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 (lo_native_ad) and index 1 (the banner's container) are both FrameLayouts; their
        // argument order decides which parent field gets which.
        super(bindingComponent, root
                , (ImageView) bindings[3], (AdsFrameBaseBinding) bindings[2], (FrameLayout) bindings[5]
                , (FrameLayout) bindings[1], (FrameLayout) bindings[6]);
        TextView tvTitle = (TextView) bindings[4];
        // Registering the banner as a child routes its rebind requests through this binding.
        setContainedBinding(mboundView0);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        FrameLayout frameLayout2 = (FrameLayout) bindings[1];
        frameLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind; 0x1 is kept for banner field changes.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the banner counts as pending here, because executeBindings forwards to
        // it.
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
        // The banner gets the same lifecycle owner, so its observers follow the same lifecycle as
        // this binding.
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
                        // OR keeps a pending full rebind; 0x2 becomes 0x3.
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
            // The bits are cleared before forwarding, so a banner change arriving during its
            // rebind sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
}
