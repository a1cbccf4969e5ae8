/*
 * Tells DiffUtil that two categories are the same row when nameCate matches, and that the row is
 * rebound only when the objects differ by equals.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.CategoryUI

class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryUI>() {
    override fun areItemsTheSame(oldItem: CategoryUI, newItem: CategoryUI): Boolean {
        return oldItem.nameCate == newItem.nameCate
    }

    override fun areContentsTheSame(oldItem: CategoryUI, newItem: CategoryUI): Boolean {
        return oldItem == newItem // Check if data is exactly the same
    }
}
