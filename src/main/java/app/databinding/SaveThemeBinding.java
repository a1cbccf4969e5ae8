/*
 * Stores the save-success screen's views as final fields that a subclass fills once from the
 * inflated layout. There is a single image view, a layoutDouble group with two image views, and
 * two pairs of title and content text. btnContinue is the button that a CloseClickListener of a
 * kind other than 2 turns into a Back press.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.wa.utils.customview.RippleCornerTextView;

/**
 * Base of activity_save_theme_success's binding, with the names SaveThemeSuccessAct reads.
 */
public abstract class SaveThemeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final CardView cvSuccess;

  @NonNull
  public final ImageView imageSingle;

  @NonNull
  public final LinearLayout layoutDouble;

  @NonNull
  public final ImageView imageDouble1;

  @NonNull
  public final ImageView imageDouble2;

  /**
   * Typed only as View, so callers need a cast to use any subtype-specific method.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCongratulation2;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final RippleCornerTextView btnContinue;

  @NonNull
  public final RelativeLayout rlNative;

  /**
   * A FrameLayout, so an ad view can be added into it as a child.
   */
  @NonNull
  public final FrameLayout adContainer;

  public SaveThemeBinding(Object _bindingComponent, View _root,
      LinearLayout layoutSuccess, CardView cvSuccess, ImageView imageSingle,
      LinearLayout layoutDouble, ImageView imageDouble1, ImageView imageDouble2, View view,
      TextView tvCongratulation, TextView tvContent, TextView tvCongratulation2,
      TextView tvContent2, RippleCornerTextView btnContinue, RelativeLayout rlNative,
      FrameLayout adContainer) {
    // 0 means no observable local fields.
    super(_bindingComponent, _root, 0);
    this.layoutSuccess = layoutSuccess;
    this.cvSuccess = cvSuccess;
    this.imageSingle = imageSingle;
    this.layoutDouble = layoutDouble;
    this.imageDouble1 = imageDouble1;
    this.imageDouble2 = imageDouble2;
    this.view = view;
    this.tvCongratulation = tvCongratulation;
    this.tvContent = tvContent;
    this.tvCongratulation2 = tvCongratulation2;
    this.tvContent2 = tvContent2;
    this.btnContinue = btnContinue;
    this.rlNative = rlNative;
    this.adContainer = adContainer;
  }
}
