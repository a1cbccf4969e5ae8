package app.ui.adapter

import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder2
import app.base.BindingPagingAdapter
import app.databinding.SinglePhotoBaseBinding
import app.model.ItemImage

/**
 * Paged adapter of theme images in the main-screen photo layout. onItemClick starts as
 * ClickActions.themeImage.
 */
class ThemeImageAdapter : BindingPagingAdapter<ItemImage>(ThemeImageDiffCallback()) {
    var onItemClick: ClickHandler = ClickActions.themeImage
    override fun getLayoutId(): Int {
        return R.layout.item_image_main_screen
    }

    override fun bind(holder: BaseViewHolder2) {
        // A null item loads a null path, and its clicks do nothing.
        val item = getItem(holder.bindingAdapterPosition)
        val context = holder.itemView.context
        val binding = holder.binding as SinglePhotoBaseBinding


        val requestManager = com.bumptech.glide.b.e(binding.photo.context)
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
        finalRequest.C(binding.photo)
        val root = holder.itemView
        // Kind 3 sends clicks to this adapter's onItemClick with the ItemImage, using the position
        // at click time.
        com.bumptech.glide.c.D0(root, ItemClickHandler(item, 3, this , holder))
    }
}
