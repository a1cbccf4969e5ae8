/*
 * Languages are the same row when code matches; equals decides whether that row's name or flag
 * must be rebound.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.LanguageUI

class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageUI>() {
    override fun areItemsTheSame(oldItem: LanguageUI, newItem: LanguageUI): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: LanguageUI, newItem: LanguageUI): Boolean {
        return oldItem == newItem // Check if data is exactly the same
    }
}
