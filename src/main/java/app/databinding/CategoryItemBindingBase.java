/*
 * Holds item_welcome's views as final fields, set once by the constructor from views a concrete
 * subclass found; the field named binding is a ConstraintLayout view, not a data binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_welcome's binding (CategoryItemBinding2), with the names WelcomeAdapter reads.
 */
public abstract class CategoryItemBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout binding;

  @NonNull
  public final TextView title;

  @NonNull
  public final View background;

  /**
   * photo and image are both ImageViews, so only the argument order decides which view lands in
   * which field.
   */
  public CategoryItemBindingBase(Object _bindingComponent, View _root,
      ImageView photo, ImageView image, ConstraintLayout binding, TextView title,
      View background) {
    // 0 local fields, since nothing is included.
    super(_bindingComponent, _root, 0);
    this.photo = photo;
    this.image = image;
    this.binding = binding;
    this.title = title;
    this.background = background;
  }
}
