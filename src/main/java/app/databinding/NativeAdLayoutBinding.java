/*
 * Inflates one of two native ad layouts without a parent and wraps it in a view binding. Each
 * factory checks its required child ids in order inside a labelled block, keeping the current id
 * in a local, and throws NullPointerException with that id's resource name at the first one
 * missing. The binding keeps the NativeAdView root, two view groups chosen per layout and a
 * variant number: 0 for the video layout and 2 for the other. getRoot returns the root for every
 * variant.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.wa.livewallpaper.wallpaper.R;

public final class NativeAdLayoutBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  /**
   * For the video layout this is the ad_media MediaView; for the ads_native layout it is the
   * ad_unit_content ConstraintLayout.
   */
  @NonNull
  public final ViewGroup mediaContainer;

  /**
   * For the video layout this is the ad_unit_content RelativeLayout; for the ads_native layout it
   * is linearLayout.
   */
  @NonNull
  public final ViewGroup unitContent;

  /**
   * Set by the factory that built the binding; getRoot returns rootView whatever its value.
   */
  public final int variant;

  public NativeAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull ViewGroup mediaContainer,
      @NonNull ViewGroup unitContent,int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.mediaContainer = mediaContainer;
    this.unitContent = unitContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant){
      default:return rootView;
    }
  }

  @NonNull
  public static NativeAdLayoutBinding inflateAdNativeVideo(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must add the root to a
    // container itself, and the XML root's layout params are not generated here.
    View root = inflater.inflate(R.layout.ad_native_video, null, false);
    int id;
    // id is updated before each lookup, so a break leaves the missing view's id in it; for
    // example, if only ad_body is absent, the first two lookups pass and id holds ad_body when the
    // block ends.
    missingId:
    {
      id = R.id.ad_advertiser;
      // The advertiser, icon, body, call-to-action and headline views are looked up only to prove
      // they exist; their references are not stored.
      TextView adAdvertiser = ViewBindings.findChildViewById(root, id);
      if (adAdvertiser == null) {
        break missingId;
      }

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

      id = R.id.ad_unit_content;
      RelativeLayout adUnitContent = ViewBindings.findChildViewById(root, id);
      if (adUnitContent == null) {
        break missingId;
      }

      // Casting the root to NativeAdView throws ClassCastException if the layout root is another
      // type; variant 0 marks this layout.
      return new NativeAdLayoutBinding((NativeAdView) root, adMedia, adUnitContent,0);
    }
    // Reached only through a break, so id names the first required view that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NativeAdLayoutBinding inflateAdsNative(@NonNull LayoutInflater inflater) {
    // Same parentless inflation as the video factory, but for the ads_native layout.
    View root = inflater.inflate(R.layout.ads_native, null, false);
    int id;
    missingId:
    {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(root, id);
      if (adAdvertiser == null) {
        break missingId;
      }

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

      id = R.id.ad_unit_content;
      ConstraintLayout adUnitContent = ViewBindings.findChildViewById(root, id);
      if (adUnitContent == null) {
        break missingId;
      }

      // This layout is not checked for ad_media; linearLayout is required instead.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(root, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Here ad_unit_content is passed as mediaContainer and linearLayout as unitContent, with
      // variant 2.
      return new NativeAdLayoutBinding((NativeAdView) root, adUnitContent, linearLayout,2);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
