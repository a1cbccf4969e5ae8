// Stand-in for Google Mobile Ads' AdSize (the ads SDK is not served here): adaptive banners are
// 50 to 90 dp high, in proportion to a 320 x 50 banner.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int height;

    private AdSize(int width) {
        // Width alone sets height here (480 gives 75, 640 clamps to 90), unlike the SDK, which
        // also weighs screen height.
        this.height = Math.max(50, Math.min(90, width * 50 / 320));
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }

    public int getHeight() { return height; }
}
