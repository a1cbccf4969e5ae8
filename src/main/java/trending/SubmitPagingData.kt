package trending

import androidx.paging.PagingData

fun TrendingFragment.submitPagingData(pagingData: PagingData<Any>) {
    // Does nothing until setupViews has created the adapter. Submission is tied to the fragment
    // lifecycle, not the view lifecycle.
    adapter?.submitData(lifecycle, pagingData)
}
