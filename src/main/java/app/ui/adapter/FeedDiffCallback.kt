/*
 * Lets `DiffUtil` treat two `ItemImage` entries as the same item when their paths match, and as
 * unchanged when they are equal by `==`.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.ItemImage

class FeedDiffCallback : DiffUtil.ItemCallback<ItemImage>() {
    override fun areItemsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
        return oldItem == newItem
    }
}
