// Stand-in for Firebase Remote Config's settings (not served here); the stand-in's fetch ignores them.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {
    class Builder {
        var minimumFetchIntervalInSeconds = 43200L

        fun build() = FirebaseRemoteConfigSettings()
    }
}
