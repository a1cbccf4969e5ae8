/*
 * Holds one intro page's views as final fields, set once by the constructor: an image, the title
 * and content texts, the ConstraintLayout loItem and the loNativeAd frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_intro's binding (IntroItemBinding), with the names IntroAdapter reads.
 */
public abstract class ItemIntroBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ConstraintLayout loItem;

  @NonNull
  public final FrameLayout loNativeAd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent and tvTitle share a type, so only the argument order keeps them apart.
   */
  public ItemIntroBinding(Object _bindingComponent, View _root,
      ImageView ivIntro, ConstraintLayout loItem, FrameLayout loNativeAd, TextView tvContent,
      TextView tvTitle) {
    // 0 local fields, since nothing is included.
    super(_bindingComponent, _root, 0);
    this.ivIntro = ivIntro;
    this.loItem = loItem;
    this.loNativeAd = loNativeAd;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
