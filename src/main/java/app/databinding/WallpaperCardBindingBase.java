/*
 * Keeps the card's ImageView as a public final field. The constructor takes root, image and
 * component, then passes component and root to ViewDataBinding with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperCardBindingBase extends ViewDataBinding {

  @NonNull

  public final ImageView imageView;

  public WallpaperCardBindingBase(View _root, ImageView imageView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

}
