/*
 * Handles three splash-time callbacks: consent gathering, completion of a remote config task, and
 * paid events. On consent it starts ad initialisation through the activity. When the task
 * completes, it fills the static fields of SplashAct. A successful task supplies remote config
 * values, and a failed one supplies fixed constants and string resources. It then starts the
 * splash native, the splash banner and a chain of native preloads that ends in SplashStep.
 * SplashStepRunner and the ad helpers read those static fields, so preloads started before
 * onComplete see whatever values the fields held before. Paid events are reported to Adjust and to
 * Firebase Analytics, with the Firebase value scaled by SplashAct.expend.
 */
package splash.ads

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.FormError
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import org.json.JSONException
import org.json.JSONObject
import app.prefs.AppHolder
import logging.AppLog
import network.ConnectivityChecker
import ads2.ConsentListener

/**
 * Implements all three listener interfaces, so one instance can be registered for consent, for the
 * remote config task and for paid events. Every handler works through the activity it was built
 * with.
 */
class SplashSetupListener(val activity: SplashAct) :
    ConsentListener, OnCompleteListener<Boolean>, OnPaidEventListener {
    /**
     * Two independent checks follow, so one call can run initAds twice when an error arrives and
     * canRequestAds still returns true. A null configRepository makes the safe call yield null,
     * which is not true, so the second check is skipped.
     */
    override fun onConsentGatheringComplete(formError: FormError?) {
        if (formError != null) {
            // Formats the error as code and message joined by a colon, for example "2: some
            // message".
            val message = String.format("%s: %s", formError.errorCode, formError.message)
            AppLog.instance.log("Buthh: $message")
            activity.initAds()
        }
        if (activity.configRepository?.canRequestAds() == true) {
            activity.initAds()
        }
    }

    /**
     * Only a successful task reads remote config. Any failure replaces every ad setting with
     * bundled values. Either way, the ad loading at the end of the method runs afterwards.
     */
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            AppLog.instance.log("Buthh: success")
            // Unless in-app defaults were registered, Firebase Remote Config returns false, 0 or
            // an empty string for a key it does not hold.
            SplashAct.adsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("isShowAd")
            SplashAct.splashLoadingTime = FirebaseRemoteConfig.getInstance().getLong("splashLoadingTime")
            SplashAct.timeShowNewInter = FirebaseRemoteConfig.getInstance().getLong("time_show_new_inter")
            SplashAct.timeReloadBanner = FirebaseRemoteConfig.getInstance().getLong("time_reload_banner")
            // The Long is narrowed with toInt, so 3 stays 3 while a value outside the Int range
            // wraps. onPaidEvent multiplies reported revenue by this field.
            SplashAct.expend = FirebaseRemoteConfig.getInstance().getLong("expend").toInt()
            SplashAct.isSmallNative = FirebaseRemoteConfig.getInstance().getBoolean("isSmallNative")
            SplashAct.showInterIntro = FirebaseRemoteConfig.getInstance().getBoolean("showInterIntro")
            SplashAct.timeFirstLoadData =
                FirebaseRemoteConfig.getInstance().getLong("timeFirstLoadData")
            SplashAct.timeLoadData = FirebaseRemoteConfig.getInstance().getLong("timeLoadData")
            FirebaseRemoteConfig.getInstance().getLong("timeShowNewInterCate")
            SplashAct.useNativeDup =
                FirebaseRemoteConfig.getInstance().getBoolean("useNativeDup")
            SplashAct.bannerCollapsible =
                FirebaseRemoteConfig.getInstance().getBoolean("bannerCollapsible")
            SplashAct.nativeLanguage = FirebaseRemoteConfig.getInstance().getString(
                "native_language"
            )
            SplashAct.nativeLanguage2 =
                FirebaseRemoteConfig.getInstance().getString(
                    "native_language_2"
                )
            SplashAct.nativeIntro =
                FirebaseRemoteConfig.getInstance().getString(
                    "native_intro"
                )

            SplashAct.nativeDialog =
                FirebaseRemoteConfig.getInstance().getString(
                    "native_dialog"
                )
            SplashAct.nativeSaveThemeSuccess =
                FirebaseRemoteConfig.getInstance().getString(
                    "native_save_theme_success"
                )
            SplashAct.interstitialAdUnitId =
                FirebaseRemoteConfig.getInstance().getString(
                    "inter_splash"
                )

            SplashAct.interHome =
                FirebaseRemoteConfig.getInstance().getString("inter_home")
            FirebaseRemoteConfig.getInstance().getString("inter_home")
            SplashAct.interSaveThemeSuccess =
                FirebaseRemoteConfig.getInstance().getString("inter_save_theme_success")
            SplashAct.interIntro =
                FirebaseRemoteConfig.getInstance().getString("inter_intro")
            SplashAct.interGaltaRa = FirebaseRemoteConfig.getInstance().getString(
                "inter_cate_detail"
            )
            SplashAct.interGenerate = FirebaseRemoteConfig.getInstance().getString(
                "inter_generate"
            )

            SplashAct.bannerHome =
                FirebaseRemoteConfig.getInstance().getString("banner_home")
            SplashAct.bannerGaltaRa = FirebaseRemoteConfig.getInstance().getString(
                "banner_cate_detail"
            )
            SplashAct.bannerGenerate = FirebaseRemoteConfig.getInstance().getString(
                "banner_generate"
            )
            SplashAct.bannerSplash =
                FirebaseRemoteConfig.getInstance().getString(
                    "banner_splash"
                )

            SplashAct.bannerSeeAll = FirebaseRemoteConfig.getInstance().getString(
                "banner_see_all"
            )
            SplashAct.bannerPreview = FirebaseRemoteConfig.getInstance().getString(
                "banner_preview"
            )

            // Each of these parameters must hold a JSON object with the named key. A missing
            // parameter or key throws JSONException; the rest of these fields then keep their
            // values and the ad loading below still runs. The string is parsed again for every
            // field.
            try {
                SplashAct.useNavIntroFullscreen =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeIntroFullscreen")).getBoolean(
                        "useNavIntroFullscreen"
                    )
                SplashAct.nativeIntroFullscreen =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeIntroFullscreen")).getString(
                        "native_intro_fullscreen"
                    )

                SplashAct.useNativeSplash =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeSplash")).getBoolean(
                        "useNativeSplash"
                    )
                SplashAct.nativeSplash =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeSplash")).getString(
                        "native_splash"
                    )

                SplashAct.useNativeCollapsible =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeCollapsible")).getBoolean(
                        "useNativeCollapsible"
                    )
                SplashAct.nativeCollapsible =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeCollapsible")).getString(
                        "native_collapsible"
                    )

                SplashAct.showTNative =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("tNative")).getBoolean(
                        "showTNative"
                    )
                SplashAct.showTBanner =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("tNative")).getBoolean(
                        "showTBanner"
                    )


                SplashAct.tNative = JSONObject(FirebaseRemoteConfig.getInstance().getString("tNative")).getString(
                    "tNative"
                )
                SplashAct.tBanner = JSONObject(FirebaseRemoteConfig.getInstance().getString("tNative")).getString(
                    "tBanner"
                )
                // JSONObject.getInt keeps only the integer part of a fractional number, so 0.5
                // becomes 0 before the float conversion, and 80 becomes 80.0f.
                SplashAct.alpha = JSONObject(FirebaseRemoteConfig.getInstance().getString("tNative")).getInt(
                    "alpha"
                ).toFloat()
                SplashAct.position =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("tNative")).getString(
                        "position"
                    )
                SplashAct.size = JSONObject(FirebaseRemoteConfig.getInstance().getString("tNative")).getString(
                    "size"
                )
                // timeoutMillis is read from the key timeReShow inside the tNative object, not
                // from a key of its own name.
                SplashAct.timeoutMillis =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("tNative")).getLong(
                        "timeReShow"
                    )

                SplashAct.showNativeFullscreen =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeFullScreen")).getBoolean(
                        "showNativeFullscreen"
                    )
                SplashAct.nativeFullscreen =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeFullScreen")).getString(
                        "native_fullscreen"
                    )
                SplashAct.numberNativeFullScreen =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeFullScreen")).getInt(
                        "numberNativeFullScreen"
                    )
                SplashAct.timeDelayShowButtonClose =
                    JSONObject(FirebaseRemoteConfig.getInstance().getString("nativeFullScreen")).getLong(
                        "timeDelayShowButtonClose"
                    )
            } catch (e: JSONException) {
                e.printStackTrace()
            }


        } else {
            // Ads stay enabled on failure, so loading still runs, using the ad unit ids bundled as
            // string resources.
            AppLog.instance.log("Buthh: failed")
            SplashAct.adsEnabled = true
            SplashAct.splashLoadingTime = 10000
            SplashAct.timeShowNewInter = 20000
            SplashAct.timeReloadBanner = 20000
            // With expend at 1, paid event values reach Firebase unscaled.
            SplashAct.expend = 1
            SplashAct.isSmallNative = false
            SplashAct.showInterIntro = false
            SplashAct.timeFirstLoadData = 50000
            SplashAct.timeLoadData = 20000

            SplashAct.useNativeDup = false
            SplashAct.bannerCollapsible = false

            SplashAct.nativeLanguage = activity.getString(R.string.native_language)
            SplashAct.nativeLanguage2 = activity.getString(R.string.native_language_2)
            SplashAct.nativeIntro = activity.getString(R.string.native_intro)
            SplashAct.nativeDialog = activity.getString(R.string.native_dialog)
            SplashAct.nativeSaveThemeSuccess =
                activity.getString(R.string.native_save_theme_success)
            SplashAct.bannerHome = activity.getString(R.string.banner_home)
            SplashAct.bannerSplash = activity.getString(R.string.banner_splash)

            SplashAct.bannerGaltaRa = activity.getString(R.string.banner_cate_detail)
            SplashAct.bannerGenerate = activity.getString(R.string.banner_generate)
            SplashAct.bannerSeeAll = activity.getString(R.string.banner_see_all)
            SplashAct.bannerPreview = activity.getString(R.string.banner_preview)

            SplashAct.interstitialAdUnitId = activity.getString(R.string.inter_splash)
            SplashAct.interHome = activity.getString(R.string.inter_home)
            SplashAct.interSaveThemeSuccess = activity.getString(R.string.inter_save_theme_success)
            SplashAct.interPreview = activity.getString(R.string.inter_preview)
            SplashAct.interIntro = activity.getString(R.string.inter_intro)
            SplashAct.interGaltaRa = activity.getString(R.string.inter_cate_detail)
            SplashAct.interGenerate = activity.getString(R.string.inter_generate)

            SplashAct.useNavIntroFullscreen = false
            SplashAct.nativeIntroFullscreen = activity.getString(R.string.native_intro_fullscreen)

            SplashAct.useNativeSplash = false
            SplashAct.nativeSplash = activity.getString(R.string.native_splash)

            SplashAct.useNativeCollapsible = false
            SplashAct.nativeCollapsible = activity.getString(R.string.native_collapsible)

            SplashAct.showTNative = false
            SplashAct.showTBanner = false
            SplashAct.tNative = activity.getString(R.string.tNative)
            SplashAct.tBanner = activity.getString(R.string.tBanner)
            SplashAct.alpha = 0f
            SplashAct.position = "center"
            SplashAct.size = "medium"
            // Matches the 20000 used for timeShowNewInter and timeReloadBanner in this branch.
            SplashAct.timeoutMillis = 20000

            SplashAct.showNativeFullscreen = false
            SplashAct.nativeFullscreen = activity.getString(R.string.native_fullscreen)
            SplashAct.numberNativeFullScreen = 1
            SplashAct.timeDelayShowButtonClose = 7_000
        }
        // SplashStep is built here but never called directly. It becomes the next action of the
        // preload chain and runs only once that chain reaches its end.
        val splashStep: () -> Unit = SplashStep(activity, 0)
        when {
            // The splash native needs ads enabled, a connection and useNativeSplash. Otherwise the
            // relativeLayout is passed to ViewUtils.gone instead.
            SplashAct.adsEnabled && ConnectivityChecker.isConnected(activity) && SplashAct.useNativeSplash -> {
                // The splash native gets its own SplashCallback with 1, while the banner below
                // passes 0. It is not part of the step chain.
                AppHolder.secondHelper
                    .loadNativeAd(activity, SplashAct.nativeSplash, SplashCallback(activity, 1))
            }

            else -> {
                // With no splash native requested, its container is hidden so it takes no space.
                util.ViewUtils.gone(activity.binding.relativeLayout)
            }
        }
        // Any Throwable from the banner branch, including view binding access, is printed and
        // swallowed. This way the preload chain below still starts.
        try {
            when {
                // Without ads, a connection or a banner id, frameLayout2 goes to ViewUtils.gone and no banner
                // is requested. Otherwise showSplashBanner runs, unless sharedHelper is null.
                !(SplashAct.adsEnabled && ConnectivityChecker.isConnected(activity) && SplashAct.bannerSplash.isNotEmpty()) -> {
                    util.ViewUtils.gone(activity.binding.frameLayout2)
                }

                else -> AppHolder.sharedHelper?.showSplashBanner(
                    activity,
                    SplashAct.bannerSplash,
                    SplashCallback(activity, 0)
                )
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        // Step 3 enters SplashStepRunner's fallthrough branch. Each step then builds the next
        // lower one: 3 loads nativeLanguage2, 2 loads nativeIntro, 1 loads the intro fullscreen
        // native and 0 loads the collapsible native. Step 0 hands splashStep to AdapterFactory
        // with 3.
        val stepRunner = SplashStepRunner(activity, splashStep, 3)
        when {
            // The language native is preloaded before the chain, and StepCallback with 2 receives
            // stepRunner to continue with. When any condition fails, the chain starts at once.
            SplashAct.adsEnabled && ConnectivityChecker.isConnected(activity) && SplashAct.nativeLanguage.isNotEmpty() -> {
                AppHolder.secondHelper.loadNativeAd(
                    activity,
                    SplashAct.nativeLanguage,
                    StepCallback(stepRunner, 2)
                )
            }

            else -> {
                // The chain starts synchronously here, so every later step without an ad request
                // also runs before onComplete returns.
                stepRunner.invoke()
            }
        }
    }

    /**
     * The network name always comes from the activity's interstitialAd. It is null when no
     * interstitial is held or it has no loaded adapter info, and that null is passed on to
     * setAdRevenueNetwork.
     */
    override fun onPaidEvent(value: AdValue) {
        val loadedAdapterResponseInfo = activity.interstitialAd?.responseInfo?.loadedAdapterResponseInfo

        val adRevenue = AdjustAdRevenue("admob_sdk")

        // AdMob reports micros, so dividing by one million gives currency units. For example, 2500
        // micros becomes 0.0025.
        val revenue: Double = value.valueMicros / 1000000.0
        // Adjust receives the unscaled revenue together with the currency code carried by the
        // AdValue.
        adRevenue.setRevenue(revenue, value.currencyCode)

        adRevenue.setAdRevenueNetwork(loadedAdapterResponseInfo?.adSourceName)

        Adjust.trackAdRevenue(adRevenue)
        // The analytics instance is fetched again and stored on the activity for every paid event.
        activity.analytics = FirebaseAnalytics.getInstance(activity)

        val bundle = Bundle()
        bundle.putString("ad_platform", "admob mediation")
        bundle.putString("ad_source", "AdMob")
        bundle.putString("ad_format", "Interstitial")
        // Firebase gets revenue times expend. With 0.0025 and expend 3 the value is 0.0075, an
        // expend of 1 leaves it unchanged and 0 reports zero.
        bundle.putDouble("value", revenue.times(SplashAct.expend))
        bundle.putString("currency", "USD")
        // The event is named ad_impression_2 and carries the platform, source, format, scaled
        // value and currency set above.
        activity.analytics?.logEvent("ad_impression_2", bundle)
    }
}
