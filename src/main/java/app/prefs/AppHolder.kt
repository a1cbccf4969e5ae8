package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.wa.livewallpaper.wallpaper.App
import ads2.AdManager
import ads2.AdManager2
import ads2.BannerAdManager
import ads2.ConsentManager
import ads2.InterstitialLoader
import storage.PrefsHolder

/**
 * The app's global accessors (companion) and the shared ConsentManager lookup; toString depends
 * on kind.
 */
class AppHolder(@JvmField var kind: Int) {

    // Kinds 3 to 13 are kept as given; every other kind falls back to 2.
    constructor(kind: Int, unused: Int) : this(if (kind in 3..13) kind else 2)

    /**
     * Every kind returns its input unchanged.
     */
    fun apply(t: Any?): Any? = t

    override fun toString(): String {
        // Only kinds 14, 15, 19, 24, 25 and 29 have a fixed name; other kinds use the default
        // object string.
        return when (kind) {
            14 -> "EmptyAction"
            15 -> "EmptyConsumer"
            19 -> "IdentityFunction"
            24 -> "EmptyAction"
            25 -> "EmptyConsumer"
            29 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    // Lazily creates the shared instance with double-checked locking.
    fun getDatabase(context: Context): ConsentManager {
        val manager = ConsentManager.instance
        if (manager != null) {
            return manager
        }
        // The second null check inside the lock keeps two threads that both saw null from each
        // creating an instance. The lock is the class, shared by every holder.
        synchronized(ConsentManager::class.java) {
            var created = ConsentManager.instance
            if (created == null) {
                created = ConsentManager(context)
                ConsentManager.instance = created
            }
            return created
        }
    }

    companion object {

        @JvmStatic
        val app: App
            get() {
                return App.instance
            }

        @JvmStatic
        val sharedHelper: BannerAdManager
            get() {
                // Created on first access and stored in BannerAdManager.instance for later calls.
                var helper = BannerAdManager.instance
                if (helper == null) {
                    helper = BannerAdManager()
                    BannerAdManager.instance = helper
                }
                return helper
            }

        @JvmStatic
        val firstHelper: InterstitialLoader
            get() {
                return InterstitialLoader.lazyAdProvider.value
            }

        @JvmStatic
        val secondHelper: AdManager
            get() {
                return AdManager.lazyInstance.value
            }

        @JvmStatic
        val thirdHelper: AdManager2
            get() {
                return AdManager2.lazyTimerProvider.value
            }

        @JvmStatic
        var timeLastShowInterAds: Long
            get() = sharedPreferences.getLong("TIME_LAST_SHOW_INTER_ADS", -1L)
            set(value) {
                // apply() writes to disk in the background, but the getter sees the new value at
                // once.
                sharedPreferences.edit().putLong("TIME_LAST_SHOW_INTER_ADS", value).apply()
            }

        @JvmStatic
        val sharedPreferences: SharedPreferences
            get() = PrefsHolder.sharedPreferences
    }
}
