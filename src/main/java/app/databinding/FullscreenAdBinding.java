/*
 * Inflates the fullscreen native ad layout and checks that five required children exist, in a
 * fixed order: icon, body, call to action, headline and media. The first missing child ends the
 * labelled block. Its id, still held in id, is turned into a resource name for the
 * NullPointerException message. When all five are found, the root is cast to NativeAdView and
 * wrapped; the children are looked up only for the check and are not kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wa.livewallpaper.wallpaper.R;

public final class FullscreenAdBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public static FullscreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToParent false, so the caller must add the root to a
    // hierarchy.
    View root = inflater.inflate(R.layout.ads_fullscreen_intro, null, false);
    // id of the first required child that is missing
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(root, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(root, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(root, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(root, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(root, id);
      if (adMedia == null) {
        break missingId;
      }

      return new FullscreenAdBinding((NativeAdView) root);
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public FullscreenAdBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
