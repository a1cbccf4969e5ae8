/*
 * Shows one wallpaper image full screen above one of two snapping horizontal lists. The
 * "TYPE_NAME_CATE" extra picks the list: "Special" uses rcPreview2 with PreviewAdapter fed from
 * specialImages, and any other category uses rcPreview with ThemeAdapter fed from normalImages by
 * PreviewPagingJob. setupViews builds both adapters, picks which list is visible, loads the
 * preview image, wires every control to PreviewActionListener and starts the banner and its
 * refresh timer. setupObservers starts paging loads on the IO dispatcher and forwards the LiveData
 * into the adapters. Consent gates initAds, and showInterstitialThen either runs an action at once
 * or hands it to the interstitial's callback.
 */
package com.wa.livewallpaper.wallpaper.ui.preview.normal

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.ui.adapter.PreviewAdapter
import app.ui.adapter.ThemeAdapter
import ads2.AdManager
import ads2.ConsentManager
import app.base.ViewModelActivity
import di.InitCompleteListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.savetheme.SaveThemeSuccessAct
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.dialog.DispatchLambda
import app.dialog.SetWallpaperDialog
import app.prefs.AppHolder
import app.databinding.ActivityPreviewBinding
import app.model.ItemImage
import app.model.ImageSpecialUI
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.collectLatest
import app.intro.FullScreenAdCallback
import preview.helpers.AdCallbacks
import preview.helpers.FirstSnapScrollListener
import preview.helpers.PreviewActionHandler
import preview.helpers.PreviewActionListener
import preview.helpers.PreviewPagingJob
import preview.helpers.SecondSnapScrollListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.InterstitialLoadCallback
import network.ConnectivityChecker
import timer.RefreshTimer
import transform.ImageTransformation
import java.util.concurrent.atomic.AtomicBoolean

class PreviewAct : ViewModelActivity<PreviewVM, ActivityPreviewBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_preview
    }

    override fun getViewModelClass(): Class<PreviewVM> {
        return PreviewVM::class.java
    }

    /**
     * getAndSet in initAds flips this to true, so MobileAds.initialize and the first interstitial
     * load happen at most once per activity.
     */
    val adsInitialized = AtomicBoolean(false)
    /**
     * loadInterstitialAd sets this to null when ads are off, the device is offline or there is no
     * unit id, and showInterstitialThen treats null as no ad to show.
     */
    var interstitialAd: InterstitialAd? = null
    var consentInformation: ConsentManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    lateinit var adapter: ThemeAdapter
    lateinit var adapter2: PreviewAdapter
    var imagePath: String = ""
    /**
     * setupObservers reads the category before the image path because the path branch checks this
     * value to choose which LiveData to observe.
     */
    var cateName: String = ""
    /**
     * Starts from defaultValue (0) converted to Double.
     */
    var lastScale = defaultValue.toDouble()
    val progressDialog by lazy { SetWallpaperDialog() }

    /**
     * The observer callbacks call adapter and adapter2, which setupViews assigns, so both must be
     * initialized before either LiveData emits.
     */
    override fun setupObservers() {
        intent?.let {
            runCatching {
                val typeName = it.getStringExtra("TYPE_NAME_CATE")
                if (typeName != null) {
                    cateName = typeName
                    if (typeName != "Special") {
                        val vm = viewModel
                        // Loading runs in viewModelScope on Dispatchers.IO, so it is tied to the
                        // ViewModel's lifetime, not the activity's.
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            PreviewPagingJob(vm, typeName).run()
                        }
                    } else {
                        val vm = viewModel
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            // cachedIn keeps the paged stream in viewModelScope, collectLatest
                            // abandons an older PagingData when a newer one arrives, and postValue
                            // is used because this runs off the main thread.
                            vm.imageRepository.getSpecialImages(typeName).cachedIn(vm.viewModelScope).collectLatest { vm.specialImages.postValue(it) }
                        }
                    }
                }
                val path = it.getStringExtra("TYPE_IMAGE_PATH")
                if (path != null) {
                    imagePath = path
                    // Observers are registered only inside the path check, so an intent without
                    // "TYPE_IMAGE_PATH" leaves both lists empty.
                    if (cateName != "Special") {
                        // The cast from PagingData<Any> is unchecked because of erasure, so a
                        // wrong element type would only fail when the adapter binds an item.
                        util.LifecycleUtils.observe(viewModel.normalImages, this) { pagingData ->
                            adapter.submitData(lifecycle, pagingData as PagingData<ItemImage>)
                        }
                    } else {
                        util.LifecycleUtils.observe(viewModel.specialImages, this) { pagingData ->
                            adapter2.submitData(lifecycle, pagingData as PagingData<ImageSpecialUI>)
                        }
                    }
                }
            }.getOrElse { throwable ->
                throwable.printStackTrace()
            }
        }
    }

    override fun setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#101014")
        consentInformation = ConsentManager.getInstance(this)
        consentInformation?.requestConsent(this, AdCallbacks(this))
        // If consent already allows ads, initAds runs now, and the atomic flag keeps a later call
        // from running it again.
        if (consentInformation?.canRequestAds() == true) {
            initAds()
        }
        // The banner is hidden when ads are disabled, the device is offline or no banner unit id
        // is set, and the refresh timer is then never started.
        if (!SplashAct.adsEnabled || !ConnectivityChecker.isConnected(this) || SplashAct.bannerPreview.isEmpty()) {
            util.ViewUtils.gone(binding.rlBanner)
        } else {
            val vm = viewModel
            val countdown = SplashAct.timeReloadBanner
            runCatching {
                // The timer lives in the ViewModel, so any earlier one is cancelled before it is
                // replaced and two timers never run at once.
                vm.countDownTimer?.cancel()
                val timer = RefreshTimer(6, countdown, vm)
                vm.countDownTimer = timer
                timer.start()
            }.onFailure {
                it.printStackTrace()
            }
            AppHolder.sharedHelper.showBanner(
                this,
                SplashAct.bannerPreview,
                SplashAct.bannerCollapsible,
                { DispatchLambda(this, 6)(it) }
            )
        }
        intent?.let {
            runCatching {
                val typeName = it.getStringExtra("TYPE_NAME_CATE")
                if (typeName != null) {
                    binding.tvCateName.text = typeName
                    if (typeName != "Special") {
                        // invisible rather than gone keeps the hidden list's layout space, so both
                        // category types share the same layout.
                        util.ViewUtils.visible(binding.rcPreview)
                        util.ViewUtils.invisible(binding.rcPreview2)
                    } else {
                        util.ViewUtils.invisible(binding.rcPreview)
                        util.ViewUtils.visible(binding.rcPreview2)
                    }
                }
                val imagePath = it.getStringExtra("TYPE_IMAGE_PATH")
                if (imagePath != null) {
                    loadPreviewImage(imagePath)
                }
            }.getOrElse { throwable ->
                throwable.printStackTrace()
            }
        }
        // Each list gets its own LinearSnapHelper, which settles the nearest item in the centre,
        // and the same helper and adapter go to that list's scroll listener.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rcPreview)
        adapter = ThemeAdapter()
        adapter.onItemClick = { _, _ -> }
        adapter.addLoadStateListener { }
        binding.rcPreview.setAdapter(adapter)
        binding.rcPreview.addOnScrollListener(FirstSnapScrollListener(snapHelper, adapter, this))

        val snapHelper2 = LinearSnapHelper()
        snapHelper2.attachToRecyclerView(binding.rcPreview2)
        adapter2 = PreviewAdapter()
        adapter2.onItemClick = { _, _ -> }
        adapter2.addLoadStateListener { }
        binding.rcPreview2.setAdapter(adapter2)
        binding.rcPreview2.addOnScrollListener(SecondSnapScrollListener(snapHelper2, adapter2, this))
        // Each control passes its own integer code to PreviewActionListener, 0 through 7 in the
        // order wired here.
        binding.btnBack.setOnClickListener(
            PreviewActionListener(
                this,
                0
            )
        )
        binding.btnDownload.setOnClickListener(
            PreviewActionListener(
                this,
                1
            )
        )
        binding.btnFavorite.setOnClickListener(
            PreviewActionListener(
                this,
                2
            )
        )
        binding.btnSetWallpaper.setOnClickListener(
            PreviewActionListener(
                this,
                3
            )
        )
        binding.rootView.setOnClickListener(
            PreviewActionListener(
                this,
                4
            )
        )
        binding.tvHomeScreen.setOnClickListener(
            PreviewActionListener(
                this,
                5
            )
        )
        binding.tvLockScreen.setOnClickListener(
            PreviewActionListener(
                this,
                6
            )
        )
        binding.tvBoth.setOnClickListener(
            PreviewActionListener(
                this,
                7
            )
        )
        // AdManager.lazyInstance is read only for the side effect of accessing it, and the value
        // is discarded.
        AdManager.lazyInstance
        AppHolder.thirdHelper.attach(this, this)
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, so the activity has already started finishing before any
        // interstitial is tried.
        super.onBackPressed()
        runCatching {
            showInterstitialThen(PreviewActionHandler(this, 5))
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun initAds() {
        if (adsInitialized.getAndSet(true)) return
        MobileAds.initialize(this, InitCompleteListener(2))
        loadInterstitialAd()
    }

    fun loadInterstitialAd() {
        if (!SplashAct.adsEnabled || !ConnectivityChecker.isConnected(this) || SplashAct.interPreview.isEmpty()) {
            interstitialAd = null
            return
        }
        InterstitialAd.load(
            this,
            SplashAct.interPreview,
            AdRequest.Builder().build(),
            InterstitialLoadCallback(this, 3)
        )
    }

    /**
     * Uses the suspending submitData, so it must be called from a coroutine, unlike the
     * lifecycle-based submits in setupObservers.
     */
    suspend fun submitPagingData(data: PagingData<ItemImage>, selectedId: String) = adapter.submitData(data)

    fun loadPreviewImage(imagePath: String) {
        runCatching {
            val requestManager = Glide.with(binding.imgPreview.context)
            // The default centerCrop applies to this RequestManager, and the explicit
            // ImageTransformation below is added on the request itself.
            requestManager.applyDefaultRequestOptions(RequestOptions().centerCrop())
            requestManager.load(imagePath)
                .apply(
                    RequestOptions().transform(ImageTransformation())
                ).skipMemoryCache(false)
                .thumbnail(0.03f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(binding.imgPreview)
        }.onFailure { it.printStackTrace() }
    }

    /**
     * decodeFile reads the whole file at full size, and setBitmap with no crop hint, backup
     * allowed and FLAG_SYSTEM changes only the home screen wallpaper. On success it shows a short
     * toast, closes the dialog, opens SaveThemeSuccessAct with the path and "TYPE_WALLPAPER" 3,
     * then finishes this activity. Any exception shows the failure toast instead, and the activity
     * stays open.
     */
    fun setAsWallpaper(path: String) {
        runCatching {
            val wallpaperManager = WallpaperManager.getInstance(this)
            try {
                val bitmap = BitmapFactory.decodeFile(path)
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                Toast.makeText(this, getString(R.string.wallpaper_set_successfully), 0).show()
                // The isAdded check dismisses the dialog only when it is attached, so an unshown
                // dialog is left alone.
                if (progressDialog.isAdded()) progressDialog.dismiss()
                val intent = Intent(this, SaveThemeSuccessAct::class.java)
                intent.putExtra("TYPE_IMAGE_PATH", path)
                intent.putExtra("TYPE_WALLPAPER", 3)
                startActivity(intent)
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, getString(R.string.fail_to_set_wallpaper), 0).show()
                if (progressDialog.isAdded()) progressDialog.dismiss()
            }
        }.onFailure { it.printStackTrace() }
    }

    /**
     * Checks run in this order: offline, then the cooldown, then whether an ad is loaded, and each
     * of these runs the action at once and returns. With timeShowNewInter at 20000 and a last show
     * 15000 ms ago, 15000 ≤ 20000, so no ad is shown.
     */
    fun showInterstitialThen(action: () -> Unit) {
        if (!ConnectivityChecker.isConnected(this)) {
            action()
            return
        }

        // An interstitial is skipped when System.currentTimeMillis() minus the last show time is at most
        // SplashAct.timeShowNewInter, so ads are spaced out. In that case the action runs at once.
        if (System.currentTimeMillis() - AppHolder.timeLastShowInterAds <= SplashAct.timeShowNewInter) {
            action()
            return
        }

        // Both consent branches run the action, so with no loaded ad the consent state does not
        // change the result.
        if (interstitialAd == null) {
            if (consentInformation?.canRequestAds() == false) {
                action()
            } else {
                action()
            }
            return
        }

        // The callback is set before show, and the action goes to FullScreenAdCallback instead of
        // running here, so on this path it runs only if that callback runs it.
        interstitialAd?.fullScreenContentCallback =
            FullScreenAdCallback(this, action, 6)
        interstitialAd?.show(this)
    }

    companion object {

        /**
         * Used only as the starting value for lastScale.
         */
        const val defaultValue = 0

        // Scales each visible item by its distance from the list centre.
        @JvmStatic
        fun PreviewAct.scaleFirstList() {
            runCatching {
                val layoutManager =
                    binding.rcPreview.layoutManager as LinearLayoutManager
                val centerX = binding.rcPreview.width / 2
                // childCount covers only views the layout manager has attached, so off-screen
                // items keep their last scale until they are laid out again.
                for (i in 0 until layoutManager.childCount) {
                    val child = layoutManager.getChildAt(i)
                    if (child != null) {
                        val d = centerX - ((child.left + child.right) / 2)
                        // Scale is 1.0 at the centre and falls linearly. With width 1000, centerX
                        // 500 and a child centred at 250, d is 250, 250/1000 is 0.25, and the
                        // scale is 0.7 + 0.75 × 0.3 = 0.925. A child centred at an edge gets 0.85.
                        val scale =
                            0.7f + ((1.0f - (kotlin.math.abs(d)
                                .toFloat() / binding.rcPreview.width)) * 0.3f)
                        child.scaleX = scale
                        child.scaleY = scale
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }

        @JvmStatic
        fun PreviewAct.scaleSecondList() {
            runCatching {
                val layoutManager =
                    binding.rcPreview2.layoutManager as LinearLayoutManager
                // The centre and the divisor below both use rcPreview2's width.
                val centerX = binding.rcPreview2.width / 2
                for (i in 0 until layoutManager.childCount) {
                    val child = layoutManager.getChildAt(i)
                    if (child != null) {
                        val d = centerX - ((child.left + child.right) / 2)
                        val scale =
                            0.7f + ((1.0f - (kotlin.math.abs(d)
                                .toFloat() / binding.rcPreview2.width)) * 0.3f)
                        child.scaleX = scale
                        child.scaleY = scale
                    }
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
