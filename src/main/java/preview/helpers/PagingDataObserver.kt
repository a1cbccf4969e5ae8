/*
 * Routes each PagingData emission for the preview activity by the action code given at
 * construction. Both routes start on the activity's lifecycleScope using the IO dispatcher. Any
 * code other than 0 hands the data and selectedId to activity.submitPagingData.
 */
package preview.helpers

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.model.ItemImage
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PagingDataObserver(
    private val activity: PreviewAct,
    private val selectedId: String,
    private val action: Int
) : (PagingData<ItemImage>) -> Unit {

    override fun invoke(data: PagingData<ItemImage>) {
        handlePagingData(data)
    }

    fun handlePagingData(data: PagingData<ItemImage>) {
        when (action) {
            0 -> {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.adapter?.submitData(activity.lifecycle, data)
                    withContext(Dispatchers.Main) {
                        // snapshot() holds only the items loaded so far, so indexOfFirst gives -1
                        // when no loaded item's path equals selectedId, and that -1 is still
                        // passed to scrollToPosition.
                        val scrollPosition = activity.adapter?.snapshot()
                            ?.indexOfFirst { it?.path == selectedId }
                        scrollPosition?.let {
                            activity.binding.rcPreview.scrollToPosition(it)
                        }
                    }
                }
            }

            else -> {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    activity.submitPagingData(data, selectedId)
                }
            }
        }
    }
}
