package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.d
import com.wa.livewallpaper.wallpaper.App
import helpers.CollectionsKt
import io.reactivex.exceptions.OnErrorNotImplementedException
import listener.ValueListener
import ads2.AdManager
import ads2.AdManager2
import ads2.BannerAdManager
import ads2.ConsentManager
import ads2.InterstitialLoader
import rx.Consumer
import rx.Function
import storage.PrefsHolder
import streams.Subscription

/**
 * One class serves as listener, consumer and identity function; the behavior of accept,
 * handleError and toString depends on kind.
 */
class AppHolder(@JvmField var kind: Int) : ValueListener<Any?>,
    Consumer<Any?>,
    Function<Any?, Any?>,
    reactive.Consumer<Any?>,
    reactive.Function<Any?, Any?> {

    // Kinds 3 to 13 are kept as given; every other kind falls back to 2.
    constructor(kind: Int, unused: Int) : this(if (kind in 3..13) kind else 2)

    /**
     * Every kind returns its input unchanged.
     */
    override fun apply(t: Any?): Any? = t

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

    /**
     * Kind 17 reports the throwable as given, kind 21 wraps it in OnErrorNotImplementedException
     * first, and every other kind passes it to d.f0.
     */
    fun handleError(throwable: Throwable) {
        if (kind == 17) {
            CollectionsKt.reportError(throwable)
        } else if (kind == 21) {
            val errorNotImplementedException = OnErrorNotImplementedException(throwable)
            CollectionsKt.reportError(errorNotImplementedException)
        } else {
            d.f0(throwable)
        }
    }

    override fun onValue(value: Any?) {
    }

    /**
     * Kinds 15 and 25 ignore the value. Every other kind except 20 casts it to Throwable, so a
     * non-Throwable value throws ClassCastException.
     */
    override fun accept(like: Any?) {
        when (kind) {
            15 -> {}
            17 -> handleError(like as Throwable)
            // Long.MAX_VALUE requests unbounded demand from the subscription.
            20 -> (like as Subscription).request(Long.MAX_VALUE)
            21 -> handleError(like as Throwable)
            25 -> {}
            else -> handleError(like as Throwable)
        }
    }

    // Lazily creates the shared instance with double-checked locking.
    fun getDatabase(context: Context): ConsentManager {
        val manager = ConsentManager.instance
        if (manager != null) {
            return manager
        }
        // The second null check inside the lock keeps two threads that both saw null from each
        // creating an instance.
        synchronized(this) {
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
                return InterstitialLoader.lazyInstance.value
            }

        @JvmStatic
        val secondHelper: AdManager
            get() {
                return AdManager.lazyInstance.value
            }

        @JvmStatic
        val thirdHelper: AdManager2
            get() {
                return AdManager2.lazyInstance.value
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
