/*
 * Binds a progress screen with two Lottie animations, a progress bar with percentage text, title
 * and content texts, an exit button and a native ad area. The constructor maps thirteen slots,
 * passes ten views to ProgressAdBaseBinding and clears the mapping tags of the progress container
 * and the root. If a native ad shimmer is found at index 2, it must contain five ad child views.
 * The constructor checks them one by one and throws with the name of the first id it cannot find.
 * Dirty state is a single bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wa.livewallpaper.wallpaper.R;
import com.wa.utils.customview.RippleCornerTextView;

public final class ProgressAdBinding extends ProgressAdBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill indices 3 to 12; slots 1 and 2 are not in this table. With the root at 0, that
        // gives thirteen slots.
        sViewsWithIds.put(R.id.animationView1, 3);
        sViewsWithIds.put(R.id.animationView2, 4);
        sViewsWithIds.put(R.id.layoutPercent, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.tvPercentage, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.tvContent1, 10);
        sViewsWithIds.put(R.id.tvExit, 11);
        sViewsWithIds.put(R.id.rl_native, 12);
    }
    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1;

    public ProgressAdBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ProgressAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LottieAnimationView) bindings[3], (LottieAnimationView) bindings[4], (FrameLayout) bindings[1]
                , (ProgressBar) bindings[6], (RelativeLayout) bindings[12], (TextView) bindings[9]
                , (TextView) bindings[10], (RippleCornerTextView) bindings[11], (TextView) bindings[7]
                , (TextView) bindings[8]);
        LinearLayout layoutPercent = (LinearLayout) bindings[5];
        // progressRoot is the inherited field set from index 1; its mapping tag is cleared along
        // with the root's.
        this.progressRoot.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object shimmerObject = bindings[2];
        // When slot 2 is empty, the check is skipped and construction finishes at the end of the
        // constructor.
        if (shimmerObject != null) {
            // the included native ad shimmer must contain all of its ad views
            View shimmerRoot = (View) shimmerObject;
            // missingId always names the view about to be looked up, so when a lookup fails it
            // already holds that id. For example, if the advertiser and icon exist but the
            // call-to-action button does not, the chain exits with missingId set to
            // ad_call_to_action.
            int missingId = R.id.ad_advertiser;
            if ((TextView) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_advertiser) != null) {
                missingId = R.id.ad_app_icon;
                if ((ImageView) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_app_icon) != null) {
                    missingId = R.id.ad_call_to_action;
                    if ((AppCompatButton) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_call_to_action) != null) {
                        missingId = R.id.ad_headline;
                        if ((TextView) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_headline) != null) {
                            missingId = R.id.ad_unit_content;
                            if ((RelativeLayout) ViewBindings.findChildViewById(shimmerRoot, R.id.ad_unit_content) != null) {
                                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerRoot;
                                // All five views were found, so construction completes here and
                                // the throw below is not reached.
                                setRootTag(root);
                                invalidateAll();
                                return;
                            }
                        }
                    }
                }
            }
            // getResourceName yields the full package:type/entry name, which goes into the
            // exception message.
            String resourceName = shimmerRoot.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, as there are no includes or observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
