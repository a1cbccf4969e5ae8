// Stand-in for Google Mobile Ads' LoadAdError (the ads SDK is not served here): the stand-in's
// loads fail with it when the ad unit id is empty.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
