/*
 * Shows downloaded images in a list adapter: bind loads each DownloadUI path into the photo view
 * with Glide's default options and installs a DispatchClickListener with kind 2. The cast of
 * holder.binding requires the row layout to inflate to SinglePhotoBaseBinding, or it throws
 * ClassCastException.
 */
package app.ui.adapter

import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.databinding.SinglePhotoBaseBinding
import app.model.DownloadUI
import com.bumptech.glide.Glide

class ImageAdapter2 : BindingListAdapter<DownloadUI>(ImageDiffCallback2()) {
    var onItemClick: ClickHandler = ClickActions.imageMainScreen

    override fun getLayoutId(): Int {
        return R.layout.item_image_main_screen
    }

    override fun bind(holder: BaseViewHolder, position: Int) {
        // The item comes from the bound position; the click listener (kind 2) reads the holder's
        // position when tapped.
        val item = getItem(position)
        val context = holder.itemView.context
        val binding = holder.binding as SinglePhotoBaseBinding
        val requestManager = Glide.with(context)


        val request = requestManager.load(item.path)
        request.into(binding.photo)
        binding.root.setOnClickListener(DispatchClickListener(this, holder, item, 2))
    }
}
