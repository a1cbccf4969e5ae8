/*
 * Holds activity_collection's views as final fields, set once by the constructor. These are the
 * back image, the native-ad frame, the banner frame and the content frame; mboundView0 gives the
 * included ad layout's views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_collection's binding (VideoFeedBinding), with the names CollectionAct reads.
 */
public abstract class CollectionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imBack;

  /** The ads_banner include inside rlBanner. */
  @NonNull
  public final AdsFrameBaseBinding mboundView0;

  @NonNull
  public final FrameLayout loNativeAd;

  @NonNull
  public final FrameLayout rlBanner;

  @NonNull
  public final FrameLayout videoFeedContentFragment;

  /**
   * loNativeAd, rlBanner and videoFeedContentFragment share a type, so only the argument order
   * keeps them apart.
   */
  public CollectionBinding(Object _bindingComponent, View _root, ImageView imBack,
      AdsFrameBaseBinding mboundView0, FrameLayout loNativeAd, FrameLayout rlBanner,
      FrameLayout videoFeedContentFragment) {
    // 1 is the number of local fields the base class observes, for the included mboundView0.
    super(_bindingComponent, _root, 1);
    this.imBack = imBack;
    this.mboundView0 = mboundView0;
    this.loNativeAd = loNativeAd;
    this.rlBanner = rlBanner;
    this.videoFeedContentFragment = videoFeedContentFragment;
  }
}
