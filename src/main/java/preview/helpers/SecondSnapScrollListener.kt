/*
 * Ties the preview image to the row a LinearSnapHelper centres in the second list, backed by a
 * PreviewAdapter. Each scroll step, and the settle to idle, stores the snapped child's adapter
 * position in selectedPosition and copies selectedUrl into activity.imagePath. It then reloads the
 * preview and redraws activity.adapter2.
 */
package preview.helpers

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PreviewAdapter
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct.Companion.scaleSecondList

class SecondSnapScrollListener(
    private val snapHelper: LinearSnapHelper,
    private val pageState: PreviewAdapter,
    private val activity: PreviewAct
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the settle to idle acts here, and selectedUrl is used as is, even when empty,
        // without onScrolled's fallback.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
            val adapterPosition = recyclerView.getChildAdapterPosition(centerView!!)
            pageState.selectedPosition = adapterPosition
            val wallpaper = pageState.selectedUrl

            activity.imagePath = wallpaper
            activity.loadPreviewImage(wallpaper)
            activity.adapter2?.notifyDataSetChanged()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        try {
            val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
            pageState.selectedPosition = recyclerView.getChildAdapterPosition(centerView!!)
            // selectedUrl stays empty until the snapped row binds, so the opened image is kept.
            val wallpaper = pageState.selectedUrl.ifEmpty { activity.imagePath }

            activity.imagePath = wallpaper
            activity.loadPreviewImage(activity.imagePath)
            activity.adapter2?.notifyDataSetChanged()
            // Called only when the steps above finished without throwing, since any throw skips to
            // the catch.
            activity.scaleSecondList()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
