/*
 * Stores the loading-data dialog's views as final fields that a subclass fills once from the
 * inflated layout, so dialog code reaches them without lookups. SuccessDialog attaches its exit
 * handler to tvExit, the one field it uses. The other fields cover the animations, the progress
 * display, the text lines and the native ad holder.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.wa.utils.customview.RippleCornerTextView;

/**
 * Base of dialog_loading_data's binding (ProgressAdBinding); tvMessage is the title line the
 * success state rewrites.
 */
public abstract class ProgressAdBaseBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final LottieAnimationView animationView2;

  @NonNull
  public final FrameLayout progressRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  /**
   * This RippleCornerTextView is the button SuccessDialog uses to dismiss the dialog and then run
   * its task and close callbacks.
   */
  @NonNull
  public final RippleCornerTextView tvExit;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvMessage;

  public ProgressAdBaseBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView1, LottieAnimationView animationView2,
      FrameLayout progressRoot, ProgressBar progressBar, RelativeLayout rlNative,
      TextView tvContent, TextView tvContent1, RippleCornerTextView tvExit,
      TextView tvPercentage, TextView tvMessage) {
    // 0 observable local fields, because the dialog has no data variables.
    super(_bindingComponent, _root, 0);
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.progressRoot = progressRoot;
    this.progressBar = progressBar;
    this.rlNative = rlNative;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvExit = tvExit;
    this.tvPercentage = tvPercentage;
    this.tvMessage = tvMessage;
  }
}
