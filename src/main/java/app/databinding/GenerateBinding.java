/*
 * Holds activity_generate's views as final fields, set once by the constructor from views a
 * concrete subclass found. Besides the two images named above, it has the ImageViews imBack,
 * imGenerate and imPickImage, a progress bar, the viewBlur view, the loGenerate row, the ad frames
 * and the content frame. adsBanner gives the included ad layout's views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_generate's binding (GenerateFragmentBinding), with the names GenerateAct and
 * the generate lambdas read: imBackground is the gallery image, imCategory the style image.
 */
public abstract class GenerateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imBackground;

  @NonNull
  public final ImageView imGenerate;

  @NonNull
  public final ImageView imPickImage;

  @NonNull
  public final ImageView imCategory;

  /** The ads_banner include inside rlBanner. */
  @NonNull
  public final AdsFrameBaseBinding adsBanner;

  @NonNull
  public final LinearLayout loGenerate;

  @NonNull
  public final FrameLayout loNativeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rlBanner;

  @NonNull
  public final FrameLayout videoFeedContentFragment;

  @NonNull
  public final View viewBlur;

  /**
   * Five ImageView parameters sit next to each other, so swapping two of them compiles and
   * silently binds the wrong view; keep the order the subclass uses.
   */
  public GenerateBinding(Object _bindingComponent, View _root, ImageView imBack,
      ImageView imBackground, ImageView imGenerate, ImageView imPickImage, ImageView imCategory,
      AdsFrameBaseBinding adsBanner, LinearLayout loGenerate, FrameLayout loNativeAd,
      ProgressBar progressBar, FrameLayout rlBanner, FrameLayout videoFeedContentFragment,
      View viewBlur) {
    // 1 local field, matching the one included binding, adsBanner.
    super(_bindingComponent, _root, 1);
    this.imBack = imBack;
    this.imBackground = imBackground;
    this.imGenerate = imGenerate;
    this.imPickImage = imPickImage;
    this.imCategory = imCategory;
    this.adsBanner = adsBanner;
    this.loGenerate = loGenerate;
    this.loNativeAd = loNativeAd;
    this.progressBar = progressBar;
    this.rlBanner = rlBanner;
    this.videoFeedContentFragment = videoFeedContentFragment;
    this.viewBlur = viewBlur;
  }
}
