/*
 * Exposes five typed views as final fields for feed-style layouts such as the download list: two
 * images, a list, an action button and a title text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.utils.customview.RippleCornerTextView;

public abstract class FeedBaseBinding extends ViewDataBinding {

    public final RippleCornerTextView buttonAction;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final RecyclerView recyclerView;

    public final TextView textTitle;

    public FeedBaseBinding(Object bindingComponent, View root, ImageView imageFirst, ImageView imageSecond
        , RecyclerView recyclerView, RippleCornerTextView buttonAction
        , TextView textTitle) {
        // Passing 0 reserves no observed-field slots, so subclasses get no field-change callbacks.
        super(bindingComponent, root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.recyclerView = recyclerView;
        this.buttonAction = buttonAction;
        this.textTitle = textTitle;
    }

}
