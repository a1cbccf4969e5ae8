/*
 * Binds paged `ImageSpecialUI` items into the `item_image_main_screen` layout. Each bind loads the
 * item's path into the photo with Glide, then wires a tap that reports the position and item to
 * `onItemClick`. `ImageDiffCallback3` decides which rows stay put when a new page list arrives.
 */
package app.ui.adapter

import app.base.BaseViewHolder2
import app.base.BindingPagingAdapter
import app.databinding.SinglePhotoBaseBinding
import app.model.ImageSpecialUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.wa.livewallpaper.wallpaper.R

class ImageAdapter3 :
    BindingPagingAdapter<ImageSpecialUI>(ImageDiffCallback3()) {

    /**
     * While this is null, taps on a row do nothing.
     */
    var onItemClick: ClickHandler? = null
    override fun getLayoutId(): Int {
        return R.layout.item_image_main_screen
    }

    override fun bind(holder: BaseViewHolder2) {
        // The item is handled as nullable, so a null item passes a null model to Glide's `load`.
        val item = getItem(holder.bindingAdapterPosition)
        val context = holder.itemView.context

        // Assumes the holder's binding was inflated from a layout that yields
        // `SinglePhotoBaseBinding`; any other binding makes this cast throw.
        val binding = holder.binding as SinglePhotoBaseBinding
        Glide.with(binding.photo.context).apply {
            applyDefaultRequestOptions(RequestOptions().centerCrop())
            // Centre-crops the image and shows a thumbnail at 3% of full size first.
            // `DiskCacheStrategy.DATA` keeps the original source data on disk.
            load(item?.path)
                .skipMemoryCache(false)
                .thumbnail(0.03f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(binding.photo)
        }
        // The click re-reads the position when tapped, and passes it with the item captured at bind.
        util.ViewUtils.setOnClick(holder.itemView) {
            onItemClick?.invoke(holder.bindingAdapterPosition, item)
        }
    }
}
