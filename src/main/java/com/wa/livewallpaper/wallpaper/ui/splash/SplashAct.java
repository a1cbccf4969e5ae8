/*
 * Runs the splash screen. It applies remote-config settings and starts a fetch-and-activate whose
 * completion is handled by SplashSetupListener. It also observes the view model's splash state
 * through SplashStateObserver. Ad and config settings live in static fields, so they are shared
 * across the process rather than held per activity. initAds starts the mobile ads SDK at most once
 * per activity instance and then tries to load the splash interstitial, which needs ads enabled, a
 * connection and a non-empty unit id; the load result goes to InterstitialLoadCallback.
 */
package com.wa.livewallpaper.wallpaper.ui.splash;

import com.adjust.sdk.Adjust;
import util.LifecycleUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.wa.livewallpaper.wallpaper.R;

import app.base.ViewModelActivity;
import app.databinding.AdRelativeBinding;

import app.ads.InterstitialLoadCallback;

import ads2.ConsentManager;

import di.InitCompleteListener;

import network.ConnectivityChecker;

import java.util.concurrent.atomic.AtomicBoolean;

import splashsetup.RemoteConfigSettingsDefaults;
import splash.ads.SplashSetupListener;
import splashsetup.SplashStateObserver;


public final class SplashAct extends ViewModelActivity<SplashVM, AdRelativeBinding> {

    /**
     * Being static, these settings outlive this activity; those without an initializer start at
     * false, 0 or 0L.
     */
    public static boolean showBannerAd;
    public static boolean showNativeAd;
    public static boolean showAppOpenAd;
    public static boolean showRewardedAd;
    public static long lastInterstitialShownAt;
    public static float adDisplayRatio;
    public static boolean showNativeLanguageAd;
    public static boolean showNativeOnboardingAd;
    public static long interstitialInterval;
    public static long appOpenInterval;
    public static long lastAppOpenShownAt;
    public static boolean showInterstitialAd;
    public static boolean showSplashInterstitial;
    public static long rewardedInterval;
    public static long lastRewardedShownAt;
    public static boolean isFirstOpen;
    public static boolean isPremium;
    /**
     * showAds starts true and both frequencies start at 1, unlike the other flags and counters,
     * which start at false or zero.
     */
    public static boolean showAds = true;
    public static int interstitialFrequency = 1;
    public static String appOpenAdUnitId = "";
    public static String bannerAdUnitId = "";
    public static String nativeAdUnitId = "";
    public static String rewardedAdUnitId = "";
    public static String nativeLanguageAdUnitId = "";
    public static String nativeOnboardingAdUnitId = "";
    public static String bannerHomeAdUnitId = "";
    public static String nativeHomeAdUnitId = "";
    public static String interstitialHomeAdUnitId = "";
    public static String interstitialPreviewAdUnitId = "";
    public static String interstitialBackAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String nativePreviewAdUnitId = "";
    public static String bannerPreviewAdUnitId = "";
    public static String rewardedDownloadAdUnitId = "";
    public static String rewardedApplyAdUnitId = "";
    public static String nativeExitAdUnitId = "";
    public static String appOpenResumeAdUnitId = "";
    public static String nativeCollectionAdUnitId = "";
    public static String nativeGenerateAdUnitId = "";
    public static String interstitialGenerateAdUnitId = "";
    public static int nativeFrequency = 1;
    public static String nativeSaveThemeAdUnitId = "";
    public static String interstitialSaveThemeAdUnitId = "";
    public static String bannerCollectionAdUnitId = "";
    /**
     * 10000L milliseconds is a ten-second splash timeout.
     */
    public static long splashTimeoutMillis = 10000L;
    public static String nativeDoublePreviewAdUnitId = "";

    /**
     * One setting per remote-config key, under the name SplashSetupListener writes it. They hold
     * Java's defaults (strings "") until the fetch completes or its fallback runs.
     */
    public static boolean adsEnabled;
    public static long splashLoadingTime;
    public static long timeShowNewInter;
    public static long timeReloadBanner;
    public static int expend;
    public static boolean isSmallNative;
    public static boolean showInterIntro;
    public static long timeFirstLoadData;
    public static long timeLoadData;
    public static boolean useNativeDup;
    public static boolean bannerCollapsible;
    public static String nativeLanguage = "";
    public static String nativeLanguage2 = "";
    public static String nativeIntro = "";
    public static String nativeDialog = "";
    public static String nativeSaveThemeSuccess = "";
    public static String interHome = "";
    public static String interSaveThemeSuccess = "";
    public static String interPreview = "";
    public static String interIntro = "";
    public static String interGaltaRa = "";
    public static String interGenerate = "";
    public static String bannerHome = "";
    public static String bannerGaltaRa = "";
    public static String bannerGenerate = "";
    public static String bannerSplash = "";
    public static String bannerSeeAll = "";
    public static String bannerPreview = "";
    public static boolean useNavIntroFullscreen;
    public static String nativeIntroFullscreen = "";
    public static boolean useNativeSplash;
    public static String nativeSplash = "";
    public static boolean useNativeCollapsible;
    public static String nativeCollapsible = "";
    public static boolean showTNative;
    public static boolean showTBanner;
    public static String tNative = "";
    public static String tBanner = "";
    public static float alpha;
    public static String position = "";
    public static String size = "";
    public static long timeoutMillis;
    public static boolean showNativeFullscreen;
    public static String nativeFullscreen = "";
    public static int numberNativeFullScreen;
    public static long timeDelayShowButtonClose;

    /**
     * How long the splash waits before moving on once the interstitial has given up loading.
     */
    public static final long DEFAULT_DELAY = 3000L;

    /**
     * Guards initAds: getAndSet flips it to true atomically, so only the first call on this
     * instance initialises the SDK, even when two calls race.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    public ConsentManager configRepository;

    public FirebaseAnalytics analytics;

    public InterstitialAd interstitialAd;

    public FirebaseRemoteConfig remoteConfig;

    public int loadAttempts;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final Class<SplashVM> getViewModelClass() {
        return SplashVM.class;
    }

    @Override
    public final void setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#f5fafd");
        // setConfigSettingsAsync returns a task that is not awaited before fetchAndActivate is
        // called.
        remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        FirebaseRemoteConfigSettings configSettings = RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsDefaults.INSTANCE);
        // If no remote-config instance is returned, both steps are skipped, SplashSetupListener
        // never runs and the settings keep their initial values.
        if (remoteConfig != null) {
            remoteConfig.setConfigSettingsAsync(configSettings);
        }
        if (remoteConfig != null) {
            Task<Boolean> task = remoteConfig.fetchAndActivate();
            if (task != null) {
                final SplashSetupListener listener = new SplashSetupListener(this);
                // Passing the activity scopes the listener: Play services tasks remove
                // activity-scoped listeners when the activity stops, so a fetch finishing after
                // that is not delivered here.
                task.addOnCompleteListener(this, listener);
            }
        }
    }

    @Override
    public final void setupObservers() {
        // Every change to the view model's splashState goes to a SplashStateObserver for this
        // activity, observed with this activity as the lifecycle owner; the 2 is passed through as
        // given.
        LifecycleUtils.observe(viewModel.splashState, this, new SplashStateObserver(this, 2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reports foreground and background transitions to the Adjust SDK for session tracking;
        // onResume and onPause must stay paired.
        Adjust.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Adjust.onPause();
    }

    /**
     * Each of the three guards clears interstitialAd before returning, so an earlier ad does not
     * survive a call that cannot load a new one.
     */
    public final void loadInterstitialAd() {
        // adsEnabled is false until the remote-config result sets it, so a call before then
        // attempts no load.
        if (!adsEnabled) {
            interstitialAd = null;
            return;
        }
        if (!ConnectivityChecker.isConnected(this)) {
            interstitialAd = null;
            return;
        }
        // An empty unit id, which is the initial value, also skips loading.
        if (interstitialAdUnitId.length() == 0) {
            interstitialAd = null;
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; success or failure arrives in InterstitialLoadCallback, built
        // with this activity and the argument 5, not as a return value.
        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, 5);
        InterstitialAd.load(this, interstitialAdUnitId, adRequest, loadCallback);
    }

    public final void initAds() {
        if (this.initStarted.getAndSet(true)) {
            return;
        }
        // MobileAds.initialize reports completion to InitCompleteListener, while the interstitial
        // load starts right away without waiting for it.
        MobileAds.initialize(this, new InitCompleteListener(4));
        loadInterstitialAd();
    }
}
