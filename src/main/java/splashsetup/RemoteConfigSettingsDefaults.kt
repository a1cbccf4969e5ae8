/*
 * The builder block for the splash's remote-config settings; it sets only the minimum fetch
 * interval.
 */
package splashsetup

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * The splash's remote-config settings: fetched values are kept for an hour.
 */
object RemoteConfigSettingsDefaults : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // Within 3600 seconds of the last fetch, remote config answers from its cached values
        // instead of asking the server again.
        builder.minimumFetchIntervalInSeconds = 3600
    }
}
