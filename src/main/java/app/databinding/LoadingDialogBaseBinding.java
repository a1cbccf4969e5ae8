/*
 * Holds the loading dialog's text and spinner views, which a subclass looks up and passes to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of dialog_ad_loading's binding (LoadingDialogBinding).
 */
public abstract class LoadingDialogBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView loadingDialogTv;

  @NonNull
  public final ProgressBar spinKit;

  public LoadingDialogBaseBinding(Object _bindingComponent, View _root,
      TextView loadingDialogTv, ProgressBar spinKit) {
    // The 0 is the count of observable local fields, and none are tracked here.
    super(_bindingComponent, _root, 0);
    this.loadingDialogTv = loadingDialogTv;
    this.spinKit = spinKit;
  }
}
