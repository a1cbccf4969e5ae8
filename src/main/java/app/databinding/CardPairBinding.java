/*
 * Holds item_double's card and its two images as final fields, set once from the views a subclass
 * passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_double's binding, with the names DoubleAdapter reads.
 */
public abstract class CardPairBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * imageView1 and imageView2 share a type, so only the argument order tells them apart.
   */
  public CardPairBinding(Object _bindingComponent, View _root,
      CardView cardView, ImageView imageView1, ImageView imageView2) {
    // 0 local fields, since the layout includes no other binding.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }
}
