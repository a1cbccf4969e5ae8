/*
 * Keeps the flag image, the root LinearLayout and the country TextView as public final fields. It
 * tells ViewDataBinding there are zero observable local fields, so no field listeners are created.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CountryItemBindingBase extends ViewDataBinding {

  @NonNull

  public final ImageView imFlag;

  @NonNull

  public final LinearLayout rootLayout;

  @NonNull

  public final TextView tvCountry;

  public CountryItemBindingBase(Object _bindingComponent, View _root, ImageView imFlag,
      LinearLayout rootLayout, TextView tvCountry) {
    super(_bindingComponent, _root, 0);
    this.imFlag = imFlag;
    this.rootLayout = rootLayout;
    this.tvCountry = tvCountry;
  }

}
