// Stand-in for Google Mobile Ads' InterstitialAd (the ads SDK is not served here): a load answers
// on the main looper, failing for an empty ad unit id and otherwise handing over an ad whose show
// reports, on the main looper, shown and then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public class InterstitialAd {
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) callback.onAdFailedToLoad(new LoadAdError(1, "Ad unit ID is empty.", "com.google.android.gms.ads"));
            else callback.onAdLoaded(new InterstitialAd());
        });
    }

    /**
     * The activity is ignored and nothing is displayed, unlike the SDK, where dismissal waits for
     * the user. Each post reads the callback only when it runs, so one set after show, before the
     * looper drains, still gets both events; the paid listener is never called.
     */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> { if (fullScreenContentCallback != null) fullScreenContentCallback.onAdShowedFullScreenContent(); });
        main.post(() -> { if (fullScreenContentCallback != null) fullScreenContentCallback.onAdDismissedFullScreenContent(); });
    }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
}
