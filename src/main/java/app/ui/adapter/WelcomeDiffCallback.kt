package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.WelcomeUI

/**
 * DiffUtil treats two welcome entries as the same row when their nameCate values match, and as
 * unchanged only when the items are equal.
 */
class WelcomeDiffCallback : DiffUtil.ItemCallback<WelcomeUI>() {
    override fun areItemsTheSame(oldItem: WelcomeUI, newItem: WelcomeUI): Boolean {
        return oldItem.nameCate == newItem.nameCate
    }

    override fun areContentsTheSame(oldItem: WelcomeUI, newItem: WelcomeUI): Boolean {
        return oldItem == newItem
    }
}
