/*
 * Identifies a pair by path1 alone, so two pairs sharing a first image but differing in path2
 * count as one item whose contents changed and is rebound.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.ImageDoubleUI

class DoubleDiffCallback : DiffUtil.ItemCallback<ImageDoubleUI>() {
    override fun areItemsTheSame(oldItem: ImageDoubleUI, newItem: ImageDoubleUI): Boolean {
        return oldItem.path1 == newItem.path1
    }

    override fun areContentsTheSame(oldItem: ImageDoubleUI, newItem: ImageDoubleUI): Boolean {
        return oldItem == newItem // Check if data is exactly the same
    }
}
