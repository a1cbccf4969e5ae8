/*
 * Binds paged ItemImage entries into the preview card: bind loads each path center-cropped into
 * the image view. It records the path in selectedUrl when the holder's position is
 * selectedPosition, and installs ItemClickHandler with kind 2 for taps.
 */
package app.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder2
import app.base.BindingPagingAdapter
import app.databinding.WallpaperCardBindingBase
import app.model.ItemImage

class ThemeAdapter : BindingPagingAdapter<ItemImage>(ThemeDiffCallback()) {

    /**
     * Holds -1 until a caller sets it; bind compares it with adapterPosition and writes "" into
     * selectedUrl when the paged item at that slot is still null.
     */
    var selectedPosition: Int = -1
    var selectedUrl: String = ""
    var onItemClick: ClickHandler = ClickActions.theme
    override fun getLayoutId(): Int {
        return R.layout.item_preview
    }

    override fun bind(holder: BaseViewHolder2) {
        val item = getItem(holder.bindingAdapterPosition)
        val context = holder.itemView.context
        val binding = holder.binding as WallpaperCardBindingBase
        if(holder.adapterPosition==selectedPosition){
            selectedUrl = item?.path ?: ""
        }
        val requestManager = Glide.with(binding.imageView.context)
        val options = RequestOptions()
        val defaultOptions = options.centerCrop()
        // centerCrop is applied as a default on the RequestManager, so it also affects later loads
        // through that manager.
        requestManager.applyDefaultRequestOptions(defaultOptions)
        val request = requestManager.load(item?.path)
        val flaggedRequest = request.skipMemoryCache(false)
        val sizedRequest = flaggedRequest.thumbnail(0.03f)
        val preparedRequest = sizedRequest.transition(DrawableTransitionOptions.withCrossFade())
        val cache = DiskCacheStrategy.DATA
        val cachedRequest = preparedRequest.diskCacheStrategy(cache)
        val finalRequest = cachedRequest.dontAnimate()
        finalRequest.into(binding.imageView)

        val root = holder.itemView
        util.ViewUtils.setOnClick(root, ItemClickHandler(item, 2, this , holder))
    }
}
