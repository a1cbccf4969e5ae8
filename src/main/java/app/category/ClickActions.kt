package app.category

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.ViewModelFragment
import app.databinding.RecyclerBaseBinding
import app.model.CategoryUI
import app.ui.adapter.CategoryAdapter2
import app.wallpaper.callbacks.MainVmLoader
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import j6.k0_2
import kotlinx.coroutines.launch

class ClickActions : ViewModelFragment<RecyclerBaseBinding, CategoryVM>() {
    override val layoutId: Int
        get() = R.layout.fragment_category
    override fun getViewModelClass(): Class<CategoryVM> = CategoryVM::class.java
    /**
     * Building the adapter reads binding.recyclerView, so the first access must come after the
     * view is inflated. Here that is the first LiveData delivery.
     */
    val adapter by lazy {
        CategoryAdapter2().apply {
            onItemClick = CategoryClickAction(this@ClickActions, 0)
            binding.recyclerView.adapter = this
        }
    }

    var mainVm: MainVM? = null

    override fun setupViews() {
        mainVm = activity?.let {
            ViewModelProvider(it)[MainVM::class.java]
        }
        // The loader starts only when the fragment is attached to an activity. Otherwise mainVm
        // stays null and nothing is loaded or observed.
        mainVm?.let { vm ->
            vm.viewModelScope.launch(k0_2.c_3, block = MainVmLoader(vm))
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A null
        // list is shown as empty.
        mainVm?.wallpapersLiveData?.observe(viewLifecycleOwner, {setupRecyclerView(it)})
    }

    private fun setupRecyclerView(data: List<CategoryUI>?) {
        adapter.setData(data ?: listOf())
    }

    override fun observeData() {
    }
}
