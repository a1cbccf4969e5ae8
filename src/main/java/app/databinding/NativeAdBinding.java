/*
 * Declares the category detail screen's views as final fields that a subclass fills once from the
 * inflated layout, so screen code reads them directly. adsBanner is itself a binding for the
 * ads_banner layout placed inside rlBanner, so the banner's views are reached through it rather
 * than through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of activity_cate_detail's binding, with the names GaltaRaAct and its callbacks read.
 */
public abstract class NativeAdBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout loNativeAd;

  @NonNull
  public final FrameLayout rlBanner;

  /**
   * This field is a nested binding, not a view; the subclass registers it as a child so rebinds
   * and lifecycle changes reach it.
   */
  @NonNull
  public final AdsFrameBaseBinding adsBanner;

  @NonNull
  public final FrameLayout videoFeedContentFragment;

  public NativeAdBinding(Object _bindingComponent, View _root,
      ImageView imBack, TextView titleText, RecyclerView recyclerView, FrameLayout loNativeAd,
      FrameLayout rlBanner, AdsFrameBaseBinding adsBanner, FrameLayout videoFeedContentFragment) {
    super(_bindingComponent, _root, 0);
    this.imBack = imBack;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.loNativeAd = loNativeAd;
    this.rlBanner = rlBanner;
    this.adsBanner = adsBanner;
    this.videoFeedContentFragment = videoFeedContentFragment;
  }
}
