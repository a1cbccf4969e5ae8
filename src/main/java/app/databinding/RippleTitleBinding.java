/*
 * Holds the no-internet dialog's two buttons, which a subclass passes in once; WifiDialog attaches
 * its settings and cancel callbacks to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wa.utils.customview.RippleCornerTextView;

/**
 * Base of dialog_internet_connection's binding (PermissionDialogBinding).
 */
public abstract class RippleTitleBinding extends ViewDataBinding {

  @NonNull
  public final RippleCornerTextView tvCancel;

  @NonNull
  public final RippleCornerTextView tvGoToSetting;

  public RippleTitleBinding(Object _bindingComponent, View _root,
      RippleCornerTextView tvCancel, RippleCornerTextView tvGoToSetting) {
    // No observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvGoToSetting = tvGoToSetting;
  }
}
