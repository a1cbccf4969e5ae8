/*
 * Holds the language screen's views as final fields, set once by the constructor: the RecyclerView
 * recycler, the images imBack and imgChooseLang, the rlNative layout, and the frames container and
 * videoFeedContentFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of activity_multi_lang's binding (LanguageBinding), with the names the language screen
 * reads; container holds the native ad.
 */
public abstract class LanguageBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imgChooseLang;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final FrameLayout videoFeedContentFragment;

  /**
   * container and videoFeedContentFragment are both FrameLayouts, as imBack and imgChooseLang are
   * both ImageViews, so only the argument order decides which field gets which view.
   */
  public LanguageBaseBinding(Object _bindingComponent, View _root,
      FrameLayout container, ImageView imBack, ImageView imgChooseLang, RelativeLayout rlNative,
      RecyclerView recycler, FrameLayout videoFeedContentFragment) {
    // 0 local fields, since no binding is included.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.imBack = imBack;
    this.imgChooseLang = imgChooseLang;
    this.rlNative = rlNative;
    this.recycler = recycler;
    this.videoFeedContentFragment = videoFeedContentFragment;
  }
}
