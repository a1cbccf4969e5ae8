/*
 * Holds the views of activity_preview as final fields, set once by the constructor from views a
 * concrete subclass found in the inflated tree. Besides the back, download and favourite images,
 * the preview image and the set-wallpaper button, it carries two RecyclerViews and the slideUp
 * panel with its three text views. It also holds the category title and the banner frame, whose
 * included ad layout is reached through adsBanner.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wa.utils.customview.RippleCornerTextView;

/**
 * Base of activity_preview's binding (WallpaperPreviewBinding), with the names PreviewAct and its
 * helpers read.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnFavorite;

  /** The ads_banner include inside rlBanner. */
  @NonNull
  public final AdsFrameBaseBinding adsBanner;

  @NonNull
  public final RecyclerView rcPreview;

  @NonNull
  public final RecyclerView rcPreview2;

  @NonNull
  public final FrameLayout rlBanner;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout slideUp;

  @NonNull
  public final TextView tvBoth;

  @NonNull
  public final TextView tvHomeScreen;

  @NonNull
  public final TextView tvLockScreen;

  @NonNull
  public final RippleCornerTextView btnSetWallpaper;

  @NonNull
  public final TextView tvCateName;

  /**
   * Many parameters share a type, such as four ImageViews, two RecyclerViews and four TextViews,
   * so swapping two of them compiles and silently binds the wrong view; keep the order the
   * subclass passes.
   */
  public ActivityPreviewBinding(Object _bindingComponent, View _root, ImageView btnBack,
      ImageView imgPreview, ImageView btnDownload, ImageView btnFavorite,
      AdsFrameBaseBinding adsBanner, RecyclerView rcPreview, RecyclerView rcPreview2,
      FrameLayout rlBanner, FrameLayout rootView, LinearLayout slideUp, TextView tvBoth,
      TextView tvHomeScreen, TextView tvLockScreen, RippleCornerTextView btnSetWallpaper,
      TextView tvCateName) {
    // 1 is the count of local fields the base class observes, matching the single included
    // binding, adsBanner.
    super(_bindingComponent, _root, 1);
    this.btnBack = btnBack;
    this.imgPreview = imgPreview;
    this.btnDownload = btnDownload;
    this.btnFavorite = btnFavorite;
    this.adsBanner = adsBanner;
    this.rcPreview = rcPreview;
    this.rcPreview2 = rcPreview2;
    this.rlBanner = rlBanner;
    this.rootView = rootView;
    this.slideUp = slideUp;
    this.tvBoth = tvBoth;
    this.tvHomeScreen = tvHomeScreen;
    this.tvLockScreen = tvLockScreen;
    this.btnSetWallpaper = btnSetWallpaper;
    this.tvCateName = tvCateName;
  }
}
