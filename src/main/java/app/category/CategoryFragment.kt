/*
 * Shows the wallpaper list held by the activity's MainVM in a RecyclerView. setupViews finds that
 * shared model, starts loadMainVm on its scope and observes wallpapersLiveData. Each delivery
 * submits the list to the lazily built adapter, and building the adapter also attaches it to
 * binding.recyclerView.
 */
package app.category

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.base.ViewModelFragment
import app.databinding.RecyclerBaseBinding
import app.model.CategoryUI
import app.ui.adapter.CategoryAdapter2
import app.wallpaper.callbacks.loadMainVm
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryFragment : ViewModelFragment<RecyclerBaseBinding, CategoryVM>() {
    /**
     * fragment_category must inflate as a RecyclerBaseBinding, because the adapter reads
     * binding.recyclerView from that type.
     */
    override fun getLayoutId(): Int =
        R.layout.fragment_category
    override fun getViewModelClass(): Class<CategoryVM> = CategoryVM::class.java
    /**
     * Building the adapter reads binding.recyclerView, so the first access must come after the
     * view is inflated. Here that is the first LiveData delivery.
     */
    val adapter by lazy {
        CategoryAdapter2().apply {
            // Item clicks go to a CategoryClickAction built with this fragment and 0.
            onItemClick = CategoryClickAction(this@CategoryFragment, 0)
            binding.recyclerView.adapter = this
        }
    }

    var mainVm: MainVM? = null

    override fun setupViews() {
        mainVm = activity?.let {
            // Scoped to the activity, so the fragment shares one MainVM instance with its host and
            // sibling fragments.
            ViewModelProvider(it)[MainVM::class.java]
        }
        // The loader starts only when the fragment is attached to an activity. Otherwise mainVm
        // stays null and nothing is loaded or observed.
        mainVm?.let { vm ->
            vm.viewModelScope.launch(Dispatchers.Main) { loadMainVm(vm) }
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A null
        // list is shown as empty.
        mainVm?.wallpapersLiveData?.observe(viewLifecycleOwner, {setupRecyclerView(it as List<CategoryUI>?)})
    }

    private fun setupRecyclerView(data: List<CategoryUI>?) {
        adapter.submitList(data ?: listOf())
    }

    /**
     * Left empty because the only observation is registered in setupViews.
     */
    override fun observeData() {
    }
}
