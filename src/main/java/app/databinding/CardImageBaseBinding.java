/*
 * Abstract base binding that exposes an image and the card holding it as final fields, assigned
 * once from the views a subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBaseBinding extends ViewDataBinding {

    public final ImageView image;
    public final CardView card;

    public CardImageBaseBinding(View root, ImageView imageView, CardView cardView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.image = imageView;
        this.card = cardView;
    }
}
