package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.ItemImage

/**
 * DiffUtil treats two images as the same entry when their names match, and as unchanged only when
 * the whole items are equal.
 */
class ImageDiffCallback : DiffUtil.ItemCallback<ItemImage>() {
    override fun areItemsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: ItemImage, newItem: ItemImage): Boolean {
        return oldItem == newItem
    }
}
