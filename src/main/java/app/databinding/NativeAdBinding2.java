/*
 * Binds a layout holding a native ad. The slot 1 frame goes to ViewPairBaseBinding as leftView and
 * the rl_native relative layout (slot 3) as rightView. Slot 2, the ad view, is not kept; instead
 * the constructor checks that it contains six child ids and throws NullPointerException naming the
 * first one that is absent. Only after that check does it tag the root and schedule the first
 * rebind.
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
public final class NativeAdBinding2 extends ViewPairBaseBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only rl_native is found by id; slots 1 and 2 are filled from view tags during
        // mapBindings, and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_native, 3);
    }

    public NativeAdBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: root, left frame, ad view and rl_native.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NativeAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
        );
        ((android.widget.FrameLayout) leftView).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        {
            // When mapBindings found no view for slot 2, the whole child check below is skipped
            // and no error is raised.
            android.view.View adViewView = (android.view.View) bindings[2];
            if (adViewView != null) {
                // the included native ad layout must contain every required child view
                checkIncludedAd:
                {
                    // i stays 0 only on the success path. Each branch stores the first missing id
                    // so the message can name it; for example, a layout lacking only ad_body
                    // passes the icon and badge checks and sets i to ad_body.
                    int i = 0;
                    if (((android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(adViewView, R.id.ad_app_icon)) == null) {
                        i = R.id.ad_app_icon;
                    }
                    else if (((android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(adViewView, R.id.ad_badge)) == null) {
                        i = R.id.ad_badge;
                    }
                    else if (((android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(adViewView, R.id.ad_body)) == null) {
                        i = R.id.ad_body;
                    }
                    else if (((android.widget.Button) androidx.viewbinding.ViewBindings.findChildViewById(adViewView, R.id.ad_call_to_action)) == null) {
                        i = R.id.ad_call_to_action;
                    }
                    else if (((android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(adViewView, R.id.ad_headline)) == null) {
                        i = R.id.ad_headline;
                    }
                    else if (((com.google.android.gms.ads.nativead.MediaView) androidx.viewbinding.ViewBindings.findChildViewById(adViewView, R.id.ad_media)) == null) {
                        i = R.id.ad_media;
                    }
                    else {
                        // Casting to NativeAdView throws ClassCastException if slot 2 holds
                        // another view type; breaking out of the labelled block then skips the
                        // throw.
                        com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) adViewView;
                        break checkIncludedAd;
                    }
                    // Reached only when one of the six lookups returned null.
                    throw new NullPointerException("Missing required view with ID: ".concat(adViewView.getResources().getResourceName(i)));
                }
            }
        }
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
