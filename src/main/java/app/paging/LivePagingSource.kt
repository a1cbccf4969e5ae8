/*
 * Supplies the Paging library with the images that ImageRepositoryImpl.getSpecialCategoryImages
 * returns for the query. The whole list goes into one page, and failures become error results.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import java.net.SocketException

class LivePagingSource(private val query: String) : PagingSource<Int, Any>() {
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // The refresh key is one past the nearest page's previous key, or else one before its
            // next key; when both are null, as after a single key-0 page, it is null.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 0
            val response = ImageRepositoryImpl.getSpecialCategoryImages(query)
            val prevKey = if (page == 0) null else page - 1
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
