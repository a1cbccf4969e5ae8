/*
 * Shows the trending wallpaper list. It loads "Hot Trending" pages into the activity-scoped
 * MainVM, observes that model's category data, and builds the adapter that submitTrendingData
 * later fills.
 */
package trending

import app.ui.adapter.WallpaperAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.ViewModelFragment
import app.category.CategoryClickAction
import app.category.CategoryVM
import app.wallpaper.callbacks.loadPages
import util.LifecycleUtils
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import app.databinding.RecyclerBaseBinding2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.DispatchLambda

class TrendingFragment : ViewModelFragment<RecyclerBaseBinding2, CategoryVM>() {

    var adapter: WallpaperAdapter? = null
    var viewModel3: MainVM? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_trending
    }

    override fun getViewModelClass(): Class<CategoryVM> {
        return CategoryVM::class.java
    }

    override fun setupViews() {
        // The MainVM is shared with the activity. It stays null while the fragment has no
        // activity, and then no loading or observing is set up.
        this.viewModel3 = activity?.let {
            ViewModelProvider(it).get(
                MainVM::class.java
            )
        }
        viewModel3?.let { vm ->
            vm.viewModelScope.launch(Dispatchers.Default) {
                loadPages(vm, "Hot Trending", 2, vm.categoriesLiveData)
            }
        }
        this.viewModel3?.categoriesLiveData?.let {
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            LifecycleUtils.observe(it, this@TrendingFragment.viewLifecycleOwner, DispatchLambda(this, 5))
        }
        val wallpaperAdapter = WallpaperAdapter()
        wallpaperAdapter.onItemClick = CategoryClickAction(this, 4)
        wallpaperAdapter.addLoadStateListener(t2.DispatchLambda.LOAD_STATE_LISTENER_FOURTH::invoke)
        binding.recyclerView.adapter = wallpaperAdapter
        // The adapter is stored after it is attached; before this point, submitTrendingData does
        // nothing.
        this.adapter = wallpaperAdapter
    }

    override fun observeData() {}
}
