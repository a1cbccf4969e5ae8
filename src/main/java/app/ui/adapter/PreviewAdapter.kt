package app.ui.adapter

import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder2
import app.base.BindingPagingAdapter
import app.databinding.WallpaperCardBindingBase
import app.model.ImageSpecialUI

class PreviewAdapter : BindingPagingAdapter<ImageSpecialUI>(PreviewDiffCallback()) {

    /**
     * -1 means nothing is selected.
     */
    var selectedPosition: Int = -1
    /**
     * Filled from the item at selectedPosition when that row binds, or empty if that item is null.
     */
    var selectedUrl: String = ""
    var onItemClick: ClickHandler = ClickActions.preview
    override fun getLayoutId(): Int {
        return R.layout.item_preview
    }

    override fun bind(holder: BaseViewHolder2) {
        val item = getItem(holder.bindingAdapterPosition)
        val context = holder.itemView.context
        val binding = holder.binding as WallpaperCardBindingBase
        // Only the row at selectedPosition writes selectedUrl. Other rows leave it unchanged.
        if(holder.adapterPosition==selectedPosition){
            selectedUrl = item?.path ?: ""
        }

        val requestManager = com.bumptech.glide.b.e(binding.imageView.context)
        val options = s0.g_2()
        val defaultOptions = options.t()
        requestManager.n(defaultOptions)
        val request = requestManager.k(item?.path)
        val flaggedRequest = request.r(false)
        val sizedRequest = flaggedRequest.G(0.03f)
        val preparedRequest = sizedRequest.j()
        val cache = e0.q_2.b
        val cachedRequest = preparedRequest.d(cache)
        val finalRequest = cachedRequest.e()
        finalRequest.C(binding.imageView)
        val root = holder.itemView
        // Kind 1 sends clicks to this adapter's onItemClick with the ImageSpecialUI, using the
        // position at click time.
        com.bumptech.glide.c.D0(root, ItemClickHandler(item, 1, this , holder))
    }
}
