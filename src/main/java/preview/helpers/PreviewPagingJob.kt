package preview.helpers

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Tao flow paging cho man preview, cache trong viewModelScope
 * va chuyen PagingData moi nhat vao normalImages.
 */
internal class PreviewPagingJob(
    private val viewModel: PreviewVM,
    private val query: String,
) {

    suspend fun run() {
        // The repository builds the pager for the category; its flow is cached in viewModelScope.
        val flow = viewModel.imageRepository.getImages(query).catch { }
            .cachedIn(viewModel.viewModelScope)

        // collectLatest abandons binding an older PagingData once a newer one arrives. cachedIn
        // keeps loaded pages for the life of viewModelScope.
        flow.collectLatest { pagingData -> viewModel.normalImages.postValue(pagingData) }
    }
}
