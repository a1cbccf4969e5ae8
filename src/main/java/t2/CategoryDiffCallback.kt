/*
 * DiffUtil treats two category items as the same entry when their images match, and as unchanged
 * only when they are fully equal.
 */
package t2

import androidx.recyclerview.widget.DiffUtil
import app.model.MainSlideCateUI

class CategoryDiffCallback : DiffUtil.ItemCallback<MainSlideCateUI>() {
    override fun areContentsTheSame(oldItem: MainSlideCateUI, newItem: MainSlideCateUI): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: MainSlideCateUI, newItem: MainSlideCateUI): Boolean {
        // Two items whose images are both null also count as the same entry.
        return oldItem.image == newItem.image
    }
}
