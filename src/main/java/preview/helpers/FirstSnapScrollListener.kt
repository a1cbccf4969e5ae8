/*
 * Keeps the preview image in step with whichever row a LinearSnapHelper centres in the first list,
 * backed by a ThemeAdapter. On every scroll step, and again when scrolling settles to idle, the
 * snapped child's adapter position goes into selectedPosition. Its selectedUrl then becomes the
 * activity's imagePath, the preview is reloaded and activity.adapter is redrawn.
 */
package preview.helpers

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ThemeAdapter
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct
import com.wa.livewallpaper.wallpaper.ui.preview.normal.PreviewAct.Companion.scaleFirstList

class FirstSnapScrollListener(
    private val snapHelper: LinearSnapHelper,
    private val pageState: ThemeAdapter,
    private val activity: PreviewAct
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        try {
            val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
            // The snap view is looked up before the idle check, so a null view throws at the !! in
            // any scroll state and is printed by the catch.
            val adapterPosition = recyclerView.getChildAdapterPosition(centerView!!)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // At idle selectedUrl is copied as is, without the empty fallback that onScrolled
                // applies.
                pageState.selectedPosition = adapterPosition
                activity.imagePath = pageState.selectedUrl
                activity.loadPreviewImage(activity.imagePath)
                activity.adapter?.notifyDataSetChanged()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        try {
            val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
            pageState.selectedPosition = recyclerView.getChildAdapterPosition(centerView!!)
            // selectedUrl stays empty until the snapped row binds, so the opened image is kept.
            activity.imagePath = pageState.selectedUrl.ifEmpty { activity.imagePath }
            activity.loadPreviewImage(activity.imagePath)
            activity.adapter?.notifyDataSetChanged()
            // Reached only when every step above finished without throwing.
            activity.scaleFirstList()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
