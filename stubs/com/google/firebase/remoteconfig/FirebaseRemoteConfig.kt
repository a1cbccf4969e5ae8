// Stand-in for Firebase Remote Config (not served here): fetchAndActivate reads the key/values of the
// JSON object in the file named by the system property "remote.config.file"; with no readable file
// it completes unsuccessfully. Getters give the activated values, Firebase's defaults otherwise.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File

class FirebaseRemoteConfig private constructor() {
    private var values = mapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = try {
        val json = JSONObject(File(System.getProperty("remote.config.file")!!).readText())
        values = json.keys().asSequence().associateWith { json.get(it).toString() }
        // This always gives true on success, unlike Firebase, which gives false when the fetched
        // values were already active.
        Tasks.forResult(true)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getString(key: String): String = values[key] ?: ""

    fun getBoolean(key: String): Boolean = values[key]?.matches(Regex("(?i)1|true|t|yes|y|on")) ?: false

    fun getLong(key: String): Long = values[key]?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
