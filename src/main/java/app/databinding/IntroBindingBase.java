/*
 * Holds activity_intro's views as final fields, set once by the constructor: the ViewPager2 with
 * its DotsIndicator, the tvNext text, the rlNative layout, the frNative frame and the icCloseAd
 * image.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Base of activity_intro's binding (IntroBinding), with the names IntroAct reads; frNative holds
 * the native ad.
 */
public abstract class IntroBindingBase extends ViewDataBinding {

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout frNative;

  @NonNull
  public final ImageView icCloseAd;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each parameter has a distinct type, so a misplaced argument fails to compile rather than
   * binding the wrong view.
   */
  public IntroBindingBase(Object _bindingComponent, View _root,
      DotsIndicator dotsIndicator, FrameLayout frNative, ImageView icCloseAd,
      RelativeLayout rlNative, TextView tvNext, ViewPager2 viewPager) {
    // 0 local fields, since the layout includes no other binding.
    super(_bindingComponent, _root, 0);
    this.dotsIndicator = dotsIndicator;
    this.frNative = frNative;
    this.icCloseAd = icCloseAd;
    this.rlNative = rlNative;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }
}
