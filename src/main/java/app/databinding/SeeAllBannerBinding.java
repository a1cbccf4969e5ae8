/*
 * Holds the see-all screen's back button, title, list and banner area as final fields that a
 * subclass fills once. adsBanner is the nested binding for the ads_banner include that sits in
 * rlBanner.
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
 * Base of activity_see_all's binding, with the names SeeAllAct and SeeAllCallback read.
 */
public abstract class SeeAllBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlBanner;

  /**
   * A binding, not a view; the ad views live inside it.
   */
  @NonNull
  public final AdsFrameBaseBinding adsBanner;

  public SeeAllBannerBinding(Object _bindingComponent, View _root,
      ImageView imBack, TextView titleView, RecyclerView recyclerView, FrameLayout rlBanner,
      AdsFrameBaseBinding adsBanner) {
    super(_bindingComponent, _root, 0);
    this.imBack = imBack;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.rlBanner = rlBanner;
    this.adsBanner = adsBanner;
  }
}
