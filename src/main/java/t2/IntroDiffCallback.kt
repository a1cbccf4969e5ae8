/*
 * DiffUtil matches intro pages by title and treats them as unchanged only when fully equal.
 */
package t2

import androidx.recyclerview.widget.DiffUtil
import app.model.IntroUI

class IntroDiffCallback : DiffUtil.ItemCallback<IntroUI>() {
    override fun areContentsTheSame(oldItem: IntroUI, newItem: IntroUI): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: IntroUI, newItem: IntroUI): Boolean {
        // All ad pages share the empty title, so any two of them count as the same entry.
        return oldItem.title == newItem.title
    }
}
