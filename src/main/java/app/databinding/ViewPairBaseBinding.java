/*
 * Abstract data-binding base holding two views under neutral names; NativeAdBinding2 fills them
 * with a frame and a relative layout. It passes 0 observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPairBaseBinding extends ViewDataBinding {

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  public ViewPairBaseBinding(Object _bindingComponent, View _root, View leftView,
      View rightView) {
    super(_bindingComponent, _root, 0);
    this.leftView = leftView;
    this.rightView = rightView;
  }
}
