package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.ImageSpecialUI

class PreviewDiffCallback : DiffUtil.ItemCallback<ImageSpecialUI>() {
    /**
     * Previews are matched by path. Equal paths with other changed fields rebind the row in place.
     */
    override fun areItemsTheSame(oldItem: ImageSpecialUI, newItem: ImageSpecialUI): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: ImageSpecialUI, newItem: ImageSpecialUI): Boolean {
        return oldItem == newItem // Check if data is exactly the same
    }
}
