/*
 * Binds a drawer-based screen with a toolbar, a tab layout, a ViewPager2, a navigation view and
 * FrameLayout containers. It nests the binding of an included ads_banner layout as a child.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to that
 * child. The dirty mask uses 0x2 for a full invalidation and 0x1 for a change the included binding
 * reports; executeBindings clears both and then runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.wa.livewallpaper.wallpaper.R;
import com.wa.livewallpaper.wallpaper.ui.customview.CustomTabLayout;

public final class MainActivityBinding extends ActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        // Uses ten slots in all. setIncludes declares that the view in slot 1 contains an
        // ads_banner include whose binding goes into slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1,
                new String[]{"ads_banner"},
                new int[]{2},
                new int[]{R.layout.ads_banner});
        // The IDs take slots 3–9, after the root (0), the banner container (1) and the included
        // binding (2).
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rootView, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.tabLayout, 5);
        viewIdMap.put(R.id.pager, 6);
        viewIdMap.put(R.id.lo_native_ad, 7);
        viewIdMap.put(R.id.video_feed_content_fragment, 8);
        viewIdMap.put(R.id.navigation_view, 9);
    }

    public MainActivityBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdMap));
    }

    private MainActivityBinding(DataBindingComponent component, View root, Object[] raw) {
        // Arguments follow the base constructor's parameters, not slot order: after slots 0 and 2
        // come 7, 9, 6, 1, 5, 4 and 8.
        super(component, root, (DrawerLayout) raw[0], (AdsFrameBaseBinding) raw[2],
                (FrameLayout) raw[7], (NavigationView) raw[9], (ViewPager2) raw[6],
                (FrameLayout) raw[1], (CustomTabLayout) raw[5], (Toolbar) raw[4],
                (FrameLayout) raw[8]);
        this.drawerLayout.setTag(null);
        // Makes this binding the child's container, so rebind requests raised by the banner
        // binding go through this one.
        setContainedBinding(this.includedBinding);
        this.rlBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full refresh. Bit 0x1 is kept for changes signalled by the included
            // binding.
            dirtyFlags = 0x2L;
        }
        // Invalidates the banner binding too, so a full refresh also covers its views.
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
        // Pending work in the child counts even when this binding's own mask is 0.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the banner binding observes the same lifecycle.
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
        // For example, after construction the mask is 0x2. A fieldId 0 change from the banner ORs
        // in 0x1, giving 0x3, and returning true makes the library request a rebind. Any other
        // fieldId returns false and leaves the mask as it is.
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
            this.dirtyFlags = 0;
        }
        // Runs the banner binding's pending work only after this binding's mask has been cleared.
        executeBindingsOn(includedBinding);
    }
}
