/*
 * Inflates the collapsible native ad layout and checks that nine children exist, in this order:
 * body, collapse button, call to action, headline, icon, collapse image, top layout, media view
 * and rating bar. It stops at the first missing id and reports that id's resource name in a
 * NullPointerException. Only the root NativeAdView is stored; the children are looked up for the
 * check alone, so callers must find them again by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wa.livewallpaper.wallpaper.R;

public final class NativeAdCollapsibleBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public static NativeAdCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.ads_native_collapsible, null, false);
    // id of the first required child that is missing
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(root, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_collapse;
      Button btnCollapse = ViewBindings.findChildViewById(root, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(root, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(root, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageFilterView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(root, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.lo_top;
      ConstraintLayout loTop = ViewBindings.findChildViewById(root, id);
      if (loTop == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(root, id);
      if (mediaView == null) {
        break missingId;
      }

      // The root is cast here, before the rating bar lookup. A root that is not a NativeAdView
      // therefore throws ClassCastException once the first eight children are found, whether or
      // not the rating bar exists.
      NativeAdView adView = (NativeAdView) root;

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(root, id);
      if (ratingBar == null) {
        break missingId;
      }

      return new NativeAdCollapsibleBinding(adView);
    }
    // id still holds the id that failed. For example, if body and btn_collapse were found but cta
    // was not, id is R.id.cta and the message names that view.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public NativeAdCollapsibleBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
