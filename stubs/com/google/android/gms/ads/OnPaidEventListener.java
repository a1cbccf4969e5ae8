// Stand-in for Google Mobile Ads' OnPaidEventListener (the ads SDK is not served here); the
// stand-in reports no paid events.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
