// Stand-in for UMP's ConsentDebugSettings (the consent SDK is not served here); the stand-in reads
// nothing from it.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * The ID is ignored here, while UMP treats that device as a test device.
         */
        public Builder addTestDeviceHashedId(String hashedDeviceId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
