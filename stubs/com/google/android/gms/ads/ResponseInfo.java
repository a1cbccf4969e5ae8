// Stand-in for Google Mobile Ads' ResponseInfo (the ads SDK is not served here): a loaded ad's
// response, always from AdMob's own network.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final AdapterResponseInfo loadedAdapterResponseInfo = new AdapterResponseInfo();

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loadedAdapterResponseInfo; }
}
