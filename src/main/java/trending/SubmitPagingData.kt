/*
 * Passes paging data to the fragment's adapter, casting its items to ItemImage without a check.
 */
package trending

import androidx.paging.PagingData
import app.model.ItemImage

fun TrendingFragment.submitTrendingData(pagingData: PagingData<Any>) {
    adapter?.submitData(lifecycle, pagingData as PagingData<ItemImage>)
}
