// Stand-in for Google Mobile Ads' AdRequest (the ads SDK is not served here); the stand-in's loads
// read nothing from the request.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        /**
         * Both arguments are dropped here, unlike the SDK, which sends the extras with the
         * request.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
