package preview.helpers

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Tao flow paging cho man preview, cache trong viewModelScope
 * va chuyen PagingData moi nhat vao PagingCollector.
 */
internal class PreviewPagingJob(
    private val viewModel: PreviewVM,
    private val query: String,
) {

    suspend fun run() {
        // Placeholders are on and the first load is 30 items, three pages of 10. Every new
        // PagingSource starts from key 1.
        val flow = Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true, initialLoadSize = 30),
            pagingSourceFactory = { PreviewPagingSource(viewModel, query, 1) }
        ).flow.catch { }
            .cachedIn(viewModel.viewModelScope)

        // collectLatest abandons binding an older PagingData once a newer one arrives. cachedIn
        // keeps loaded pages for the life of viewModelScope.
        flow.collectLatest { pagingData -> PagingCollector(viewModel).bind(pagingData) }
    }
}
