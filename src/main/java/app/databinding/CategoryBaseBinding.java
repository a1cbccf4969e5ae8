/*
 * Holds the typed view references of a category screen layout as final fields, so callers reach
 * each view directly instead of looking it up by id. A concrete subclass supplies the views after
 * mapping the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.utils.customview.RippleCornerTextView;

public abstract class CategoryBaseBinding extends ViewDataBinding {

    public final AdsFrameBaseBinding adBanner;

    public final RippleCornerTextView buttonAction;

    public final FrameLayout layoutAd;

    public final FrameLayout layoutContent;

    public final RecyclerView recyclerView;

    public CategoryBaseBinding(Object bindingComponent, View root, AdsFrameBaseBinding adBanner
        , FrameLayout layoutAd, FrameLayout layoutContent, RecyclerView recyclerView
        , RippleCornerTextView buttonAction) {
        // The 1 reserves one observed-field slot in the data binding base class; the subclass
        // handles local field id 0 as the included banner.
        super(bindingComponent, root, 1);
        this.adBanner = adBanner;
        this.layoutAd = layoutAd;
        this.layoutContent = layoutContent;
        this.recyclerView = recyclerView;
        this.buttonAction = buttonAction;
    }

}
