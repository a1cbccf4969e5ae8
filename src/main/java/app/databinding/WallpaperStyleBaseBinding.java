/*
 * Holds the preview dialog's close button, preview image, title and three action texts as final
 * fields that a subclass fills once from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of dialog_preview's binding (WallpaperStyleItemBinding).
 */
public abstract class WallpaperStyleBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imImage;

  @NonNull
  public final TextView tvChooseThisStyle;

  /**
   * The action texts are plain TextViews, and any click handler is attached by the code that uses
   * the binding.
   */
  @NonNull
  public final TextView tvSetHomeScreen;

  @NonNull
  public final TextView tvSetLockScreen;

  @NonNull
  public final TextView tvTitle;

  public WallpaperStyleBaseBinding(Object _bindingComponent, View _root,
      ImageView imClose, ImageView imImage, TextView tvChooseThisStyle, TextView tvSetHomeScreen,
      TextView tvSetLockScreen, TextView tvTitle) {
    // 0 observable local fields.
    super(_bindingComponent, _root, 0);
    this.imClose = imClose;
    this.imImage = imImage;
    this.tvChooseThisStyle = tvChooseThisStyle;
    this.tvSetHomeScreen = tvSetHomeScreen;
    this.tvSetLockScreen = tvSetLockScreen;
    this.tvTitle = tvTitle;
  }
}
