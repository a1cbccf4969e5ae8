/*
 * Loads images for the query through ImageRepositoryImpl.getDoubleCategoryImages and hands them to
 * the Paging library as pages, turning exceptions into error results.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import java.net.SocketException

class ThemePagingSource(private val query: String) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 0
            // Only the query picks the data; the page key is not passed to the repository, so any
            // key yields the same list.
            val response = ImageRepositoryImpl.getDoubleCategoryImages(query)
            val prevKey = if (page == 0) null else page - 1
            // Keys 0 and 1 end paging, while key 2 points on to page 3.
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
