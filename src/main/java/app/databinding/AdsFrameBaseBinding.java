/*
 * Abstract data-binding base that holds two frame containers and a relative layout, assigned once
 * by subclass constructors. It passes 0 as the observed-field count to ViewDataBinding, so it
 * watches no fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdsFrameBaseBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final RelativeLayout unitLayout;

  public AdsFrameBaseBinding(Object _bindingComponent, View _root, FrameLayout leftFrame,
      FrameLayout rightFrame, RelativeLayout unitLayout) {
    super(_bindingComponent, _root, 0);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.unitLayout = unitLayout;
  }
}
