/*
 * Abstract base that exposes a content view and a content view group under shared names, so
 * layouts of different shapes can use one binding type. One constructor takes two frame layouts,
 * the other an image view and a recycler view; both pass 0 observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentPairBinding extends ViewDataBinding {

  @NonNull
  public final View contentFrame;

  @NonNull
  public final ViewGroup contentGroup;

  public ContentPairBinding(Object _bindingComponent, View _root, FrameLayout contentFrame,
      FrameLayout contentGroup) {
    super(_bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
    this.contentGroup = contentGroup;
  }

  public ContentPairBinding(Object _bindingComponent, View _root, ImageView contentFrame,
      RecyclerView contentGroup) {
    super(_bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
    this.contentGroup = contentGroup;
  }
}
