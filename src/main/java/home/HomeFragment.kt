/*
 * Builds the home screen: a category slider on a ViewPager2 with a dot indicator, and a paged
 * image list fed from the activity-scoped MainVM. Each LiveData is wired to a HomeUiCallback whose
 * type number picks the reaction, so the numbers passed here must match the branches in that
 * class.
 */
package home

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.FunctionObserver
import app.base.ViewModelFragment
import app.category.CategoryClickAction
import app.databinding.PagerListBindingBase
import app.listener.AdapterFactory
import app.model.MainSlideCateUI
import t2.CategoryAdapter
import t2.DispatchLambda
import app.ui.adapter.ImageAdapter
import app.wallpaper.callbacks.loadPages
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import com.wa.livewallpaper.wallpaper.ui.main.home.HomeFragVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : ViewModelFragment<PagerListBindingBase, HomeFragVM>() {
    var mainViewModel: MainVM? = null

    var pagingAdapter: ImageAdapter? = null
    val adapter: CategoryAdapter by lazy(AdapterFactory(this, 2))

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getViewModelClass(): Class<HomeFragVM> =
        HomeFragVM::class.java

    override fun setupViews() {
        // Scoped to the activity, and null when the fragment has no activity, which skips the load
        // and observe steps below.
        mainViewModel = activity?.let { ViewModelProvider(it).get(MainVM::class.java) }

        // A failure here is only printed, so the rest of setup still runs, even with an
        // unconfigured pager.
        runCatching {
            this@HomeFragment.viewModel.restartTimer()
            this.binding.viewPager.let {
                it.adapter = adapter
                // HomeUiCallback's auto-advance also reads this limit as the last page index, so
                // with five slides the value 4 makes the slider wrap after the final slide.
                it.offscreenPageLimit = 4
                this.binding.dotsIndicator.setViewPager2(it)
            }
        }.onFailure {
            it.printStackTrace()
        }

        mainViewModel?.let {
            it.viewModelScope.launch(Dispatchers.IO) {
                // Runs on the IO dispatcher and delivers pages through imagesLiveData, which the
                // type 1 observer below forwards to pagingAdapter.
                loadPages(it, "4K Wallpaper", 0, it.imagesLiveData)
            }
        }
        mainViewModel?.imagesLiveData?.let {
            util.LifecycleUtils.observe(
                it,
                this@HomeFragment.viewLifecycleOwner,
                HomeUiCallback(this@HomeFragment, 1),
            )
        }
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            val wallpaper = mutableListOf<MainSlideCateUI>()
            // The slide order matches the category names that HomeUiCallback type 0 maps from
            // indices 0 to 4.
            listOf(
                R.drawable.img_slide_cate_anime,
                R.drawable.img_slide_cate_ai_gen,
                R.drawable.img_slide_cate_neon,
                R.drawable.img_slide_cate_animal,
                R.drawable.img_slide_cate_nature
            ).forEach {
                wallpaper.add(MainSlideCateUI(it))
            }
            // postValue hands the list to the main thread, where the type 2 observer submits it to
            // the slider adapter.
            viewModel.stateLiveData.postValue(wallpaper)
        }
        util.LifecycleUtils.observe(
            viewModel.stateLiveData,
            this@HomeFragment.viewLifecycleOwner,
            HomeUiCallback(this@HomeFragment, 2),
        )
        // Type 3 falls to HomeUiCallback's else branch, which restarts the timer and moves the
        // slider one page.
        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(HomeUiCallback(this, 3), 1)
        )

        pagingAdapter = ImageAdapter().apply {
            this.onItemClick = CategoryClickAction(this@HomeFragment, 2)
            this.addLoadStateListener(DispatchLambda.LOAD_STATE_LISTENER_SECOND::invoke)

        }

        binding.recyclerView.adapter = pagingAdapter
    }

    override fun observeData() {

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
