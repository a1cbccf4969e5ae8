/*
 * Matches `ImageSpecialUI` rows for paging diffs: same item when the paths are equal, same
 * contents only when the objects are equal by `==`.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.ImageSpecialUI

class ImageDiffCallback3 : DiffUtil.ItemCallback<ImageSpecialUI>() {
    override fun areItemsTheSame(oldItem: ImageSpecialUI, newItem: ImageSpecialUI): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: ImageSpecialUI, newItem: ImageSpecialUI): Boolean {
        return oldItem == newItem
    }
}
