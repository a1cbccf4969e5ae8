/*
 * Holds dialog_rating's views as final fields, set once by the constructor: two
 * RippleCornerTextView buttons, the title and description texts, an image, a plain View named
 * viewLine, and the ScaleRatingBar from com.wa.rate.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wa.rate.ScaleRatingBar;
import com.wa.utils.customview.RippleCornerTextView;

/**
 * Base of dialog_rating's binding (RateDialogBinding), with the names RatingDialog reads.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {

  @NonNull
  public final RippleCornerTextView btnRate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final RippleCornerTextView btnClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  /**
   * btnRate and btnClose share a type, as do textDescription and textTitle, so only the argument
   * order decides which field gets which view.
   */
  public DialogRatingBinding(Object _bindingComponent, View _root,
      RippleCornerTextView btnRate, ImageView imageView, ScaleRatingBar ratingBar,
      TextView textDescription, RippleCornerTextView btnClose, TextView textTitle, View viewLine) {
    // 0 local fields, since nothing is included.
    super(_bindingComponent, _root, 0);
    this.btnRate = btnRate;
    this.imageView = imageView;
    this.ratingBar = ratingBar;
    this.textDescription = textDescription;
    this.btnClose = btnClose;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }
}
