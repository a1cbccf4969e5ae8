/*
 * Compares by path for identity and by equals for content, so a changed item with the same path is
 * rebound in place.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.ItemImage

class ThemeImageDiffCallback : DiffUtil.ItemCallback<ItemImage>() {
    override fun areItemsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
        return oldItem == newItem // Check if data is exactly the same
    }
}
