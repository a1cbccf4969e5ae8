// Stand-in for Google Mobile Ads' AdapterResponseInfo (the ads SDK is not served here).
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    /**
     * Always this fixed name here; the SDK reports the source that actually served the ad.
     */
    public String getAdSourceName() { return "AdMob Network"; }
}
