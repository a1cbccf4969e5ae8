/*
 * Holds the splash layout's views as final fields, set once by the constructor from views a
 * concrete subclass found; the included ad layout is reached through mboundView0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of activity_splash's binding (NativeAdLoadingBinding), with the names the splash setup
 * reads: frameLayout holds the native ad shimmer, frameLayout2 the banner.
 */
public abstract class AdRelativeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AdsFrameBaseBinding mboundView0;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Both frames share a type, so only the argument order decides which one becomes frameLayout and
   * which frameLayout2.
   */
  public AdRelativeBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, AdsFrameBaseBinding mboundView0, FrameLayout frameLayout2,
      RelativeLayout relativeLayout) {
    // 1 is the count of local fields the base class observes, one for the included mboundView0.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.mboundView0 = mboundView0;
    this.frameLayout2 = frameLayout2;
    this.relativeLayout = relativeLayout;
  }
}
