/*
 * Abstract data-binding base holding a single ImageView, set once by subclass constructors such as
 * CategoryItemBinding's, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  public SingleImageBaseBinding(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
