/*
 * Shows paged theme images in the main-screen photo layout. bind reads the item at the holder's
 * current position and loads its path with centerCrop, a 3 percent thumbnail, disk caching of
 * source data and a cross-fade. It then installs ItemClickHandler with kind 3.
 */
package app.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder2
import app.base.BindingPagingAdapter
import app.databinding.SinglePhotoBaseBinding
import app.model.ItemImage

class ThemeImageAdapter : BindingPagingAdapter<ItemImage>(ThemeImageDiffCallback()) {
    /**
     * Read by ItemClickHandler on each tap, so replacing it affects rows already bound.
     */
    var onItemClick: ClickHandler = ClickActions.themeImage
    override fun getLayoutId(): Int {
        return R.layout.item_image_main_screen
    }

    override fun bind(holder: BaseViewHolder2) {
        // getItem may return null for a page not loaded yet; Glide is then handed a null path.
        val item = getItem(holder.bindingAdapterPosition)
        val context = holder.itemView.context
        val binding = holder.binding as SinglePhotoBaseBinding


        val requestManager = Glide.with(binding.photo.context)
        val options = RequestOptions()
        val defaultOptions = options.centerCrop()
        requestManager.applyDefaultRequestOptions(defaultOptions)
        val request = requestManager.load(item?.path)
        val flaggedRequest = request.skipMemoryCache(false)
        val sizedRequest = flaggedRequest.thumbnail(0.03f)
        val preparedRequest = sizedRequest.transition(DrawableTransitionOptions.withCrossFade())
        val cache = DiskCacheStrategy.DATA
        val cachedRequest = preparedRequest.diskCacheStrategy(cache)
        val finalRequest = cachedRequest.dontAnimate()
        finalRequest.into(binding.photo)
        val root = holder.itemView
        util.ViewUtils.setOnClick(root, ItemClickHandler(item, 3, this , holder))
    }
}
