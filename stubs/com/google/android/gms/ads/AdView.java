// Stand-in for Google Mobile Ads' AdView (the ads SDK is not served here): a banner whose load
// answers on the main looper, failing for an empty ad unit id and otherwise showing a plain
// coloured "Ad" strip of the banner's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Ad unit ID is empty.", "com.google.android.gms.ads"));
                return;
            }
            // No banner is requested: any non-empty id loads a yellow "Ad" label (50 dp at density
            // 2 is 100 px high), and the paid listener is never called, unlike the SDK, which
            // serves real ads and reports paid events.
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.rgb(255, 213, 79));
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (adSize.getHeight() * getResources().getDisplayMetrics().density + 0.5f)));
            responseInfo = new ResponseInfo();
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
