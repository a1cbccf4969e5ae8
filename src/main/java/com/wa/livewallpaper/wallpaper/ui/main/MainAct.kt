/*
 * Hosts the main wallpaper screen: a ViewPager2 of pages with a tab bar, a toolbar with a gradient
 * app name, a navigation drawer, a collapsible native ad, a banner and an optional fullscreen
 * native ad fragment. The first install waits on a delayed loadingLiveData update, while later
 * starts run the permission chain in MainActAction 2 straight away. Connectivity changes arrive as
 * EventBus MessageEvents and show or dismiss the no-network dialog, so the activity registers in
 * setupViews and unregisters in onDestroy. MainVM holds the refresh timer restarted by
 * showNativeAd, and interstitials go through showInterstitialThen.
 */
package com.wa.livewallpaper.wallpaper.ui.main

import app.prefs.AppHolder
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ShareCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.base.BaseViewModel
import app.base.ViewModelActivity
import com.adjust.sdk.Adjust
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationView
import com.wa.livewallpaper.wallpaper.App
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.service.NotificationWorker
import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.databinding.ActivityMainBinding
import app.databinding.NativeAdCollapsibleBinding
import app.dialog.WifiDialog
import app.dialog.RatingDialog
import app.dialog.SuccessDialog
import event.MessageEvent
import fullscreen.NativeFullscreenFragment
import app.intro.FullScreenAdCallback
import timer.RefreshTimer
import app.wallpaper.callbacks.MainActAction
import app.wallpaper.callbacks.MainScreenUpdater
import mainui.MainPageChangeCallback
import app.wallpaper.callbacks.PermissionResultCallback
import network.ConnectivityChecker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.main.MainPagerAdapter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainAct : ViewModelActivity<MainVM, ActivityMainBinding>(), NavigationView.OnNavigationItemSelectedListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Read back through loadingDialog as a WifiDialog, so the no-network dialog is built on first
     * access.
     */
    private val drawerDialog by lazy(MainActAction(this@MainAct, 1))
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 0))
    /**
     * Its result goes to PermissionResultCallback index 1; it is launched only through
     * requestStoragePermission.
     */
    private val storagePermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 1))
    /**
     * Kept as Lazy objects that callers read through value and cast. rateDialog backs the rate
     * menu item and optionsDialog the first-install SuccessDialog.
     */
    val rateDialog = lazy(MainActAction(this@MainAct, 5))
    val optionsDialog = lazy(MainActAction(this@MainAct, 3))
    /**
     * Built by MainActAction index 4 and cast to MainPagerAdapter in setupViews.
     */
    private val pagerAdapter by lazy(MainActAction(this@MainAct, 4))

    private var fragmentTransaction: FragmentTransaction? = null
    private var videoFeedFragment: NativeFullscreenFragment? = null

    var isAdLoaded = false
    /**
     * When this is null or the device is offline, showInterstitialThen runs the next step directly
     * instead of showing an ad.
     */
    var interstitialAd: InterstitialAd? = null

    override fun getLayoutId(): Int = R.layout.activity_main
    override fun getViewModelClass(): Class<out BaseViewModel> = MainVM::class.java

    override fun setupObservers() {
        // healthLiveData and loadingLiveData feed MainScreenUpdater indices 3 and 4.
        // loadingLiveData is set to true by the first-install delay in setupViews.
        util.LifecycleUtils.observe(viewModel.healthLiveData, this, MainScreenUpdater(this, 3))
        util.LifecycleUtils.observe(viewModel.loadingLiveData, this, MainScreenUpdater(this, 4))
    }

    override fun setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#101014")
        EventBus.getDefault().register(this)

        // Being offline at start shows the no-network dialog at once; later changes are handled in
        // onEvent.
        if (!ConnectivityChecker.isConnected(this)) {
            loadingDialog.show(this@MainAct.supportFragmentManager, null)
        }
        binding.viewPager.adapter = pagerAdapter as MainPagerAdapter
        binding.viewPager.isUserInputEnabled = true
        // Keeps up to five pages on each side of the current one alive, so swiping back does not
        // rebuild them.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.registerOnPageChangeCallback(MainPageChangeCallback(this))
        binding.tabBar.onClickTab = MainScreenUpdater(this, 2)
        // Main2Act opens this screen on the page its tapped style names.
        binding.viewPager.setCurrentItem(intent.getIntExtra("POSITION", 0), false)

        setSupportActionBar(binding.toolbar)
        val customToolbar =
            LayoutInflater.from(this).inflate(R.layout.custom_toolbar, binding.toolbar, false)
        // The !! fails fast if the custom_toolbar layout has no tvAppName.
        val tvAppName = customToolbar.findViewById<TextView>(R.id.tvAppName)!!
        try {
            // The shader spans from x 0 to the measured text width and from y 0 to the text size,
            // mirrored past those bounds, so the three colours run across the title once.
            val textWidth = tvAppName.paint.measureText(tvAppName.text.toString())
            val textShader = LinearGradient(
                0f, 0f, textWidth, tvAppName.textSize,
                intArrayOf(Color.parseColor("#00F0FF"), Color.parseColor("#5D38FD"), Color.parseColor("#FF679F")),
                null,
                Shader.TileMode.MIRROR
            )
            tvAppName.paint.shader = textShader
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            tvAppName.setTextColor(Color.BLACK)
        }
        tvAppName.isSelected = true
        binding.toolbar.addView(customToolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
        // The built-in title is hidden so that only the custom gradient title shows.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val toggle = ActionBarDrawerToggle(
            this@MainAct,
            binding.drawerLayout,
            binding.toolbar,
            R.string.open_nav,
            R.string.close_nav
        )
        binding.drawerLayout.addDrawerListener(toggle)
        binding.navView.setNavigationItemSelectedListener(this)
        // syncState runs after the listener is added so the menu icon matches the drawer's current
        // open or closed state.
        toggle.syncState()

        // Called after the toolbar setup; it also starts the RefreshTimer kept in MainVM.
        showNativeAd()

        runCatching {
            // Both the remote flag and the launching intent's extra must be true. Any failure
            // while building or committing the fragment is printed and skipped.
            if (SplashAct.showNativeFullscreen && intent.getBooleanExtra("IS_SHOW_NATIVE_FULLSCREEN", false)) {
                fragmentTransaction = supportFragmentManager.beginTransaction()
                videoFeedFragment = NativeFullscreenFragment().apply {
                    // Closing the ad runs the notification and storage permission chain.
                    onClose = { MainActAction(this@MainAct, 2)() }
                    nativeAdId = SplashAct.nativeFullscreen
                    option = SplashAct.numberNativeFullScreen
                    hostActivity = this@MainAct
                    container = binding.videoFeedContentFragment
                }
                // replace swaps whatever sits in video_feed_content_fragment for the new fragment.
                fragmentTransaction?.replace(R.id.video_feed_content_fragment, videoFeedFragment!!)
                fragmentTransaction?.commit()
            }
        }.onFailure {
            it.printStackTrace()
        }

        // First install: the loading-data dialog turns to "successfully" after timeFirstLoadData;
        // its exit clears FIRST_INSTALL, then runs the permission chain. Later starts run the
        // chain (as after the fullscreen ad closes) at once.
        if (AppHolder.sharedPreferences.getBoolean("FIRST_INSTALL", true)) {
            (optionsDialog.value as SuccessDialog).show(supportFragmentManager, null)
            // lifecycleScope cancels this delay if the activity is destroyed first, so
            // loadingLiveData is then never set.
            lifecycleScope.launch { delay(SplashAct.timeFirstLoadData); viewModel.loadingLiveData.value = true }
        } else {
            MainActAction(this, 2)()
        }

        AppHolder.thirdHelper.attach(this, this)
    }

    /**
     * READ_MEDIA_IMAGES applies from API 33 (Tiramisu); older versions ask for
     * WRITE_EXTERNAL_STORAGE instead. Both results go to PermissionResultCallback index 1.
     */
    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermissionLauncher.launch("android.permission.READ_MEDIA_IMAGES")
        } else {
            storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in setupViews; without it, EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it shows and dismisses dialogs. Only type 0 is handled: when
     * offline it shows the no-network dialog unless already added, and when online it dismisses
     * the dialog if added. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        runCatching {
            if (messageEvent.type == 0) {
                runCatching {
                    if (!ConnectivityChecker.isConnected(this)) {
                        if (!loadingDialog.isAdded) {
                            loadingDialog.show(this@MainAct.supportFragmentManager, null)
                        }
                    } else if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }.onFailure {
            it.printStackTrace()
        }

    }

    /**
     * Favorite and downloaded show a coming-soon toast, and language opens MultiLangAct with
     * TYPE_LANG 2. The drawer closes after any item, and returning false leaves the item
     * unselected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_favorite -> {
                showToast(getString(R.string.coming_soon))
            }

            R.id.nav_downloaded -> {
                showToast(getString(R.string.coming_soon))
            }

            R.id.nav_language -> {
                val intent = Intent(this@MainAct, MultiLangAct::class.java)
                intent.putExtra("TYPE_LANG", 2)
                startActivity(intent)
            }

            R.id.nav_rate -> {
                (rateDialog.value as RatingDialog).show(this@MainAct.supportFragmentManager, null)
            }

            R.id.nav_share -> {
                runCatching {

                    ShareCompat.IntentBuilder.from(this@MainAct)
                        .setType("text/plain")
                        .setChooserTitle("Chooser title")
                        .setText(
                            (" " + getString(R.string.app_name)) + "\nhttp://play.google.com/store/apps/details?id=" + packageName
                        )
                        .startChooser()
                }.onFailure {
                    it.printStackTrace()
                }
            }

            R.id.nav_more_app -> {
                val url = "https://play.google.com/store/apps/dev?id=0000000000000000000&gl=us"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NO_HISTORY keeps the store page out of the back stack; NEW_DOCUMENT with
                // MULTIPLE_TASK opens it in a separate task.
                i.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)))
                }
            }

            R.id.nav_privacy -> {
                val privacyPolicyLink = getString(R.string.privacy_policy_link)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyLink))
                startActivity(intent)
            }
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return false
    }

    override fun onPause() {
        super.onPause()
        Adjust.onPause()
    }

    override fun onResume() {
        super.onResume()
        Adjust.onResume()
    }

    /**
     * Backed by the drawerDialog lazy, so each read returns the same instance; the cast fails if
     * that lazy yields another type.
     */
    val loadingDialog: WifiDialog
        get() = drawerDialog as WifiDialog

    /**
     * Restarts the countdown from timeReloadBanner on each call. The previous timer is cancelled
     * first so two never run at once.
     */
    fun showNativeAd() {
        // The timer is stored on the view model, so the next call can cancel it even after the
        // views are rebuilt.
        val mainVM = viewModel as MainVM
        val adDuration = SplashAct.timeReloadBanner
        try {
            mainVM.countDownTimer?.cancel()
            mainVM.countDownTimer = RefreshTimer(0, adDuration, mainVM)
            mainVM.countDownTimer?.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The collapsible native ad needs ads enabled, a connection and useNativeCollapsible; if
        // any of these fails, loNativeAd is hidden.
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.useNativeCollapsible) {

            val adResBanner = App.instance.appHelper
            // A main native ad already held app-wide is reused; otherwise one is loaded with
            // nativeCollapsible.
            val nativeAd = adResBanner?.nativeAd as NativeAd?
            if (nativeAd != null) {
                binding.loNativeAd.removeAllViews()
                val nativeAdCollapsibleBinding = NativeAdCollapsibleBinding.inflate(layoutInflater)
                AppHolder.secondHelper.populateNativeAdView(nativeAd, nativeAdCollapsibleBinding.root)
                binding.loNativeAd.addView(nativeAdCollapsibleBinding.root)
                util.ViewUtils.visible(binding.loNativeAd)
            } else {
                // The loaded ad is delivered to MainScreenUpdater index 0; this branch does not
                // make loNativeAd visible itself.
                AppHolder.secondHelper.loadNativeAd(
                    this@MainAct,
                    SplashAct.nativeCollapsible,
                    MainScreenUpdater(this@MainAct, 0)
                )
            }
        } else {
            util.ViewUtils.gone(binding.loNativeAd)
        }

        // The banner loads only when ads are enabled, the device is online and bannerHome is
        // set.
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.bannerHome.isNotEmpty()) {
            val bannerProvider = AppHolder.sharedHelper
            // bannerCollapsible is passed along with the id, and the banner result goes to
            // MainScreenUpdater index 1.
            bannerProvider.showBanner(
                this@MainAct,
                SplashAct.bannerHome,
                SplashAct.bannerCollapsible,
                MainScreenUpdater(this@MainAct, 1)
            )
        } else {
            util.ViewUtils.gone(binding.rlBanner)
        }

    }

    fun scheduleNotifications() {
        // Work runs whether or not the device is charging or online, but only when the battery is
        // not low.
        val constraints =
            Constraints.Builder().setRequiresCharging(false).setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(true).build()

        val workRequest =
            PeriodicWorkRequest.Builder(NotificationWorker::class.java, 6, TimeUnit.HOURS).apply {
                    this.setConstraints(constraints)
                }.build()

        // KEEP leaves any job already enqueued under the same unique name untouched, so repeated
        // calls do not reset its six-hour schedule.
        WorkManager.getInstance(this@MainAct).enqueueUniquePeriodicWork(
            "my_id",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    fun showInterstitialThen(nextStep: () -> Unit) {
        // When offline or with no loaded interstitial, the next step runs at once and the method
        // returns.
        if (!ConnectivityChecker.isConnected(this) || interstitialAd == null) {
            try {
                nextStep()
                return
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        // The content callback is attached after show; FullScreenAdCallback receives nextStep with
        // index 1.
        interstitialAd?.show(this@MainAct)
        interstitialAd?.setFullScreenContentCallback(FullScreenAdCallback(this@MainAct, nextStep, 1))
    }
}
