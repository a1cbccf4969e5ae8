// Stand-in for Google Mobile Ads' AdLoader (the ads SDK is not served here): a native ad load
// answers on the main looper, failing for an empty ad unit id and otherwise handing over a plain
// NativeAd.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // No request is made: the request is ignored and any non-empty id yields an ad, unlike
            // the SDK, which loads over the network and can fail.
            if (!TextUtils.isEmpty(adUnitId)) nativeAdListener.onNativeAdLoaded(new NativeAd());
            else if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit ID is empty.", "com.google.android.gms.ads"));
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
