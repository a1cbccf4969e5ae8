/*
 * Exposes one photo ImageView as a final field for subclasses to fill. The 0 passed to the base
 * class means no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SinglePhotoBaseBinding extends ViewDataBinding {

    public final ImageView photo;

    public SinglePhotoBaseBinding(Object bindingComponent, View root, ImageView photo) {
        super(bindingComponent, root, 0);
        this.photo = photo;
    }

}
