/*
 * Passes row taps from four list adapters to each adapter's onItemClick, chosen by dispatchId. Id
 * 0 is CategoryAdapter with ItemImage, 1 is CategoryAdapter2 with CategoryUI and 2 is
 * ImageAdapter2 with DownloadUI. Any other id is WelcomeAdapter with WelcomeUI.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingListAdapter
import app.model.CategoryUI
import app.model.DownloadUI
import app.model.ItemImage
import app.model.WelcomeUI

/**
 * One listener serves four adapters; dispatchId fixes the host and item types, and a mismatch
 * makes the casts throw. The position is the holder's at the time of the tap.
 */
class DispatchClickListener(
    val host: BindingListAdapter<*>,
    val holder: RecyclerView.ViewHolder,
    val item: Any,
    val dispatchId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is read at tap time, so it can be RecyclerView.NO_POSITION (-1) while the row is
        // being removed, and that value is passed on as is.
        val bindingAdapterPosition = holder.bindingAdapterPosition
        when (dispatchId) {
            0 -> {
                val adapter = host as CategoryAdapter
                val image = item as ItemImage
                adapter.onItemClick(bindingAdapterPosition, image)
                adapter.notifyItemChanged(bindingAdapterPosition)
            }
            1 -> {
                val adapter = host as CategoryAdapter2
                val image = item as CategoryUI
                adapter.onItemClick(bindingAdapterPosition, image)
                adapter.notifyItemChanged(bindingAdapterPosition)
            }
            // This branch does not call notifyItemChanged, so the row is not redrawn after the
            // tap.
            2 -> {
                val adapter = host as ImageAdapter2
                val image = item as DownloadUI
                adapter.onItemClick(bindingAdapterPosition, image)
            }
            else -> {
                val adapter = host as WelcomeAdapter
                val image = item as WelcomeUI
                adapter.onItemClick(bindingAdapterPosition, image)
                // The flag flips after the handler runs, so the handler sees the old state.
                // notifyItemChanged then rebinds the row so it shows the new look.
                image.isSelect = !image.isSelect
                adapter.notifyItemChanged(bindingAdapterPosition)
            }
        }
    }
}
