/*
 * Feeds the Paging library with images for one query from
 * ImageRepositoryImpl.getImageCategoryImages. It returns the full response as a single page and
 * turns any thrown exception into an error result.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import java.net.SocketException

class CategoryPagingSource(private val query: String) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 0
            val response = ImageRepositoryImpl.getImageCategoryImages(query)
            val prevKey = if (page == 0) null else page - 1
            // A next key exists only from page 2 on, so a first load with key 0 gets no previous
            // or next page and paging stops after one page.
            val nextKey = if (page >= 2) page + 1 else null
            LoadResult.Page(
                data = response,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: SocketException) {
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
