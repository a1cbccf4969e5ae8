// Stand-in for Google Mobile Ads' InitializationStatus (the ads SDK is not served here); the app
// reads none of its members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
