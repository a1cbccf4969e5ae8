/*
 * Lists the images of one category, named by the TYPE_NAME_CATE extra, in a paged list with a
 * refreshing banner ad. setupObservers starts paging on the IO dispatcher and observes the view
 * model's item and state LiveData. setupViews sets the title, attaches the adapter and back
 * button, and calls loadBanner, which keeps a single refresh timer in the view model.
 */
package com.wa.livewallpaper.wallpaper.ui.seeall

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import app.base.ViewModelActivity
import app.databinding.SeeAllBannerBinding
import app.category.CategoryClickAction
import app.ui.adapter.ThemeImageAdapter
import t2.DispatchLambda
import app.prefs.AppHolder
import network.ConnectivityChecker
import seeall.PagingFlowLoader
import seeall.SeeAllCallback
import timer.RefreshTimer

class SeeAllAct : ViewModelActivity<SeeAllVM, SeeAllBannerBinding>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    var adapter: ThemeImageAdapter? = null
    var categoryName: String = ""
    override fun getViewModelClass() = SeeAllVM::class.java
    override fun getLayoutId(): Int = R.layout.activity_see_all

    override fun setupObservers() {
        // Pages the images of the category named by TYPE_NAME_CATE on the IO dispatcher; the loader
        // posts each PagingData. Without the extra, nothing is fetched.
        intent?.getStringExtra("TYPE_NAME_CATE")?.let { name ->
            val vm = viewModel
            vm.viewModelScope.launch(Dispatchers.IO) {
                PagingFlowLoader(vm, name)
            }
        }

        util.LifecycleUtils.observe(viewModel.itemsLiveData, this, SeeAllCallback(this@SeeAllAct, 2))
        util.LifecycleUtils.observe(viewModel.stateLiveData, this, SeeAllCallback(this@SeeAllAct, 3))
    }

    override fun setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#101014"); loadBanner()
        // The name is both shown as the title and kept in categoryName; without the extra the
        // title stays as laid out and categoryName remains empty.
        this@SeeAllAct.intent?.getStringExtra("TYPE_NAME_CATE")?.let { binding.titleView.text = it; categoryName = it }
        adapter = ThemeImageAdapter().apply { onItemClick = CategoryClickAction(this@SeeAllAct, 7); addLoadStateListener(DispatchLambda.LOAD_STATE_LISTENER_FIRST::invoke) }
        binding.recyclerView.adapter = adapter
        util.ViewUtils.setOnClick(binding.imBack, SeeAllCallback(this@SeeAllAct, 0))
        AppHolder.thirdHelper.attach(this, this)
    }

    fun loadBanner() {
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && SplashAct.bannerSeeAll.isNotEmpty()) {
            val vm = viewModel
            val timerMillis = SplashAct.timeReloadBanner
            try {
                // Any earlier timer is cancelled before the new one is stored, so the view model
                // holds at most one refresh timer; a failure here is printed and the banner is
                // still requested.
                vm.countDownTimer?.cancel()
                RefreshTimer(7, timerMillis, vm).also { vm.countDownTimer = it }.start()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            AppHolder.sharedHelper.showBanner(this, SplashAct.bannerSeeAll, SplashAct.bannerCollapsible, SeeAllCallback(this, 1))
        } else util.ViewUtils.gone(binding.rlBanner)
    }
}
