/*
 * Tells `DiffUtil` that `ItemImage` entries with equal paths are one item, and that the item is
 * unchanged only when the objects are equal by `==`.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.ItemImage

class WallpaperDiffCallback : DiffUtil.ItemCallback<ItemImage>() {
    override fun areItemsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
        return oldItem == newItem
    }
}
