/*
 * Binds the language screen, whose slot-1 FrameLayout includes an ads_native_shimmer layout with
 * its own child binding. The constructor maps nine slots once, passes the views to
 * LanguageBaseBinding, and registers the child with setContainedBinding. Each lifecycle call is
 * then forwarded to the child: invalidating, pending checks, executing and the lifecycle owner, so
 * parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.livewallpaper.wallpaper.R;

public final class LanguageBinding extends LanguageBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root at 0, the include host at 1, the included binding at 2 and the ids
        // at 3 to 8; the include goes inside slot 1 and its binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"ads_native_shimmer"}, new int[]{2}, new int[]{R.layout.ads_native_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgChooseLang, 5);
        sViewsWithIds.put(R.id.rv_lang, 6);
        sViewsWithIds.put(R.id.rl_native, 7);
        sViewsWithIds.put(R.id.video_feed_content_fragment, 8);
    }

    public final ShimmerBindingBase nativeShimmer;
    public long dirtyFlags = -1L;

    public LanguageBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private LanguageBinding(View view, DataBindingComponent component, Object[] objs) {
        super(component, view, (FrameLayout) objs[1], (ImageView) objs[3], (ImageView) objs[5],
                (RelativeLayout) objs[7], (RecyclerView) objs[6], (FrameLayout) objs[8]);
        container.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        // Registering the child makes it part of this binding's tree, so rebind requests from the
        // child go through this binding.
        this.nativeShimmer = (ShimmerBindingBase) objs[2];
        setContainedBinding(this.nativeShimmer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also refreshes the shimmer layout.
        nativeShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included binding still has work, even when its
        // own flags are clear.
        if (nativeShimmer.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(nativeShimmer);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        nativeShimmer.setLifecycleOwner(lifecycleOwner);
    }
}
