/*
 * Shows paged special images. setupViews starts a background load into specialLiveData on the
 * activity-scoped MainVM and observes that LiveData through a DispatchLambda built with kind 4.
 * Clicks go through CategoryClickAction kind 3.
 */
package app.special

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.base.ViewModelFragment
import app.category.CategoryClickAction
import app.category.CategoryVM
import app.databinding.SpecialRecyclerBinding
import app.dialog.DispatchLambda
import app.model.ImageSpecialUI
import app.ui.adapter.ImageAdapter3
import app.wallpaper.callbacks.loadPages
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The Special page: the "Special" category of "image_special". */
class SpecialFragment : ViewModelFragment<SpecialRecyclerBinding, CategoryVM>() {
    val adapter = ImageAdapter3()

    override fun getLayoutId(): Int = R.layout.fragment_special

    override fun getViewModelClass(): Class<CategoryVM> = CategoryVM::class.java

    override fun setupViews() {
        val mainVm = ViewModelProvider(requireActivity())[MainVM::class.java]
        adapter.onItemClick = CategoryClickAction(this, 3)
        binding.recyclerView.adapter = adapter
        // Runs on Dispatchers.IO in MainVM's scope, so the load outlives this fragment's view.
        mainVm.viewModelScope.launch(Dispatchers.IO) { loadPages(mainVm, "Special", 3, mainVm.specialLiveData) }
        util.LifecycleUtils.observe(mainVm.specialLiveData, viewLifecycleOwner, DispatchLambda(this, 4))
    }

    override fun observeData() {}

    fun submitSpecialData(data: PagingData<Any>) {
        // The LiveData carries Any, so the data is cast to the adapter's type; submitData uses the
        // fragment's lifecycle, not the view's.
        adapter.submitData(lifecycle, data as PagingData<ImageSpecialUI>)
    }
}
