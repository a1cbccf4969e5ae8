/*
 * Application subclass that sets up process-wide services at start: it registers a connectivity
 * broadcast receiver, plants a Timber tree, starts Adjust and the Mobile Ads SDK, then creates the
 * shared AppHelper and publishes itself through the companion instance. Configuration changes
 * reapply the saved language.
 */
package com.wa.livewallpaper.wallpaper

import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import util.LanguageUtils
import com.google.android.gms.ads.MobileAds

import di.BaseApplication
import di.InitCompleteListener

import events.EventBroadcastReceiver

import app.language.CallerTagTree

import timber.log.Timber

import util.AppHelper

class App : BaseApplication() {
    lateinit var appHelper: AppHelper

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs after super, so the saved language is applied on top of the incoming configuration.
        LanguageUtils.applySavedLanguage(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Listen for connectivity changes
        registerReceiver(
            EventBroadcastReceiver(),
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        Timber.plant(CallerTagTree())
        val config =
            AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.WARN)
        Adjust.onCreate(config)
        MobileAds.initialize(this, InitCompleteListener(0))
        appHelper = AppHelper()
        // Assigned last, so reading App.instance before onCreate reaches this line throws, because
        // the lateinit field is still unset.
        instance = this
    }

    companion object {

        lateinit var instance: App
    }
}
