/*
 * Pages the images that ImageRepositoryImpl.getNewCategoryImages returns for the query into the
 * Paging library. A thrown exception becomes an error result.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import java.net.SocketException

class WallpaperPagingSource(private val query: String) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 0
            val response = ImageRepositoryImpl.getNewCategoryImages(query)
            // Key 0 gives a null previous key; key 3, for example, gives previous key 2 and next
            // key 4.
            val prevKey = if (page == 0) null else page - 1
            val nextKey = if (page >= 2) page + 1 else null
            LoadResult.Page(
                data = response,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (exception: SocketException) {
            // Socket failures and other exceptions both become LoadResult.Error, so the Paging
            // library reports a load error instead of the exception propagating.
            return LoadResult.Error(exception)
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
