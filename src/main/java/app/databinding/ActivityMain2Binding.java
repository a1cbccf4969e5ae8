/*
 * Holds the views of activity_main_2 as final fields, set once by the constructor from views a
 * concrete subclass found in the inflated tree. Main2Act reaches the four category cards, the
 * native-ad frame, the banner frame and the content frame through these fields, and the included
 * ad layout through includedBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_main_2's binding (StyleSelectionBinding), with the names Main2Act reads.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {

  /** The ads_banner include inside rlBanner. */
  @NonNull
  public final AdsFrameBaseBinding includedBinding;

  @NonNull
  public final CardView loAnime;

  @NonNull
  public final CardView loCartoon;

  @NonNull
  public final CardView loCollection;

  @NonNull
  public final FrameLayout loNativeAd;

  @NonNull
  public final CardView loSketch;

  @NonNull
  public final FrameLayout rlBanner;

  @NonNull
  public final FrameLayout videoFeedContentFragment;

  /**
   * The four CardView parameters sit side by side, so swapping two of them still compiles and
   * binds the wrong card; keep the order the subclass passes.
   */
  public ActivityMain2Binding(Object _bindingComponent, View _root,
      AdsFrameBaseBinding includedBinding, CardView loAnime, CardView loCartoon,
      CardView loCollection, FrameLayout loNativeAd, CardView loSketch, FrameLayout rlBanner,
      FrameLayout videoFeedContentFragment) {
    // 1 is the count of local fields the base class observes, matching the one included binding.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.loAnime = loAnime;
    this.loCartoon = loCartoon;
    this.loCollection = loCollection;
    this.loNativeAd = loNativeAd;
    this.loSketch = loSketch;
    this.rlBanner = rlBanner;
    this.videoFeedContentFragment = videoFeedContentFragment;
  }
}
