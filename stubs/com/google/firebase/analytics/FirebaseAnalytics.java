// Stand-in for Firebase Analytics (not served here): logEvent keeps each event in EVENTS, for
// tests to read, and logs it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final List<Pair<String, Bundle>> EVENTS = new ArrayList<>();
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        EVENTS.add(Pair.create(name, params));
        // Nothing is uploaded, unlike Firebase, which sends the event to Analytics.
        Log.i("FirebaseAnalytics", "Logging event: " + name + " " + params);
    }

    public static class Param {
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_SOURCE = "ad_source";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";
    }
}
