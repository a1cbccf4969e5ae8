/*
 * Binds paged ItemImage entries to photo tiles. Each item is looked up by the holder's current
 * position, and its path is loaded center-cropped through Glide with a tiny thumbnail first. A tap
 * passes the position and item to onItemClick, which by default is a shared callback returning
 * Unit.
 */
package app.ui.adapter

import app.base.BindingPagingAdapter
import app.base.BaseViewHolder2
import app.databinding.SinglePhotoBaseBinding
import app.model.ItemImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.wa.livewallpaper.wallpaper.R

/**
 * Adapter to display list of [ItemImage]
 */
class ImageAdapter :
    BindingPagingAdapter<ItemImage>(FeedDiffCallback()) {

    override fun getLayoutId(): Int = R.layout.item_image_main_screen

    override fun bind(holder: BaseViewHolder2) {
        // getItem can return null for an entry that has not loaded yet; Glide then gets a null
        // path and taps are ignored.
        val image = getItem(holder.bindingAdapterPosition)
        val binding = holder.binding as SinglePhotoBaseBinding
        val context = binding.photo.context
        with(binding.photo) {
            val requestManager = Glide.with(context)
            // This changes the default options of the request manager for this context, so later
            // loads made through it are center-cropped too.
            requestManager.applyDefaultRequestOptions(RequestOptions().centerCrop())
            requestManager
                .load(image?.path)
                .skipMemoryCache(false)
                .thumbnail(0.03f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(binding.photo)
        }
        // The position is read again at tap time, so it can differ from the bound position if the
        // list has shifted.
        util.ViewUtils.setOnClick(holder.itemView) {
            if (image != null) onItemClick(holder.bindingAdapterPosition, image)
        }
    }

    var onItemClick: (Int, ItemImage) -> Any? = Callbacks.LAMBDA_10
}
