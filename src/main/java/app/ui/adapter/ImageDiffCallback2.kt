/*
 * Treats two downloads as the same row when their path strings match; equals then decides whether
 * that row is rebound with new content.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.DownloadUI

class ImageDiffCallback2 : DiffUtil.ItemCallback<DownloadUI>() {
    override fun areItemsTheSame(oldItem: DownloadUI, newItem: DownloadUI): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: DownloadUI, newItem: DownloadUI): Boolean {
        return oldItem == newItem // Check if data is exactly the same
    }
}
