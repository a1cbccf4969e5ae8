// Stand-in for Google Mobile Ads' NativeAd (the ads SDK is not served here): a plain ad with fixed
// words and solid-colour icon and main image.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final Image icon = new Image(new ColorDrawable(0xFF1E88E5));
    private final MediaContent mediaContent = () -> new ColorDrawable(0xFF43A047);

    /**
     * Every ad gives these same words, unlike the SDK, whose ads carry the served ad's own text.
     */
    public String getHeadline() { return "Sample ad headline"; }
    public String getBody() { return "Sample ad body text."; }
    public String getCallToAction() { return "Open"; }
    public String getAdvertiser() { return "Sample advertiser"; }
    public Image getIcon() { return icon; }
    public MediaContent getMediaContent() { return mediaContent; }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() { return drawable; }
    }
}
