/*
 * Shows paged double-image cards. setupViews starts a background load into doubleLiveData on the
 * activity-scoped MainVM and observes that LiveData to feed the adapter. Because MainVM comes from
 * the activity, the load's coroutine and the cached pages belong to the activity's ViewModel, not
 * to this fragment. Card clicks go through CategoryClickAction kind 1, and startAct opens the
 * double preview.
 */
package app.doubles

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.base.ViewModelFragment
import app.category.CategoryClickAction
import app.category.CategoryVM
import app.databinding.DoubleListBinding
import app.model.ImageDoubleUI
import app.ui.adapter.DoubleAdapter
import app.wallpaper.callbacks.loadPages
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import com.wa.livewallpaper.wallpaper.ui.preview.double_.PreviewDoubleAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The Double page: the "Double" category of "image_double", two images per card. */
class DoubleFragment : ViewModelFragment<DoubleListBinding, CategoryVM>() {
    val adapter = DoubleAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_double

    override fun getViewModelClass(): Class<CategoryVM> = CategoryVM::class.java

    override fun setupViews() {
        // Scoped to the activity, so the main screen's pages share one MainVM.
        val mainVm = ViewModelProvider(requireActivity())[MainVM::class.java]
        adapter.onItemClick = CategoryClickAction(this, 1)
        binding.recyclerView.adapter = adapter
        mainVm.viewModelScope.launch(Dispatchers.IO) { loadPages(mainVm, "Double", 1, mainVm.doubleLiveData) }
        mainVm.doubleLiveData.observe(viewLifecycleOwner) {
            // The LiveData holds Any, so a cast is needed; submitData ties paging collection to
            // the fragment's lifecycle.
            adapter.submitData(lifecycle, it as PagingData<ImageDoubleUI>)
        }
    }

    override fun observeData() {}

    /** Opens the double preview with the card's two images. */
    fun startAct(item: ImageDoubleUI) {
        startActivity(
            Intent(context, PreviewDoubleAct::class.java)
                .putExtra("TYPE_PATH_DOUBLE_1", item.path1)
                .putExtra("TYPE_PATH_DOUBLE_2", item.path2)
        )
    }
}
