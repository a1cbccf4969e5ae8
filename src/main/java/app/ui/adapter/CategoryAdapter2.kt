/*
 * Shows category cards in a list adapter: bind fills each row's CardImageBaseBinding with the
 * category image through Glide. A spinning white progress drawable stands in until the image
 * arrives. Taps are wrapped in a DispatchClickListener built with kind 1, this adapter, the holder
 * and the bound item.
 */
package app.ui.adapter

import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.databinding.CardImageBaseBinding
import app.model.CategoryUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CategoryAdapter2 : BindingListAdapter<CategoryUI>(CategoryDiffCallback()) {
    var onItemClick: ClickHandler = ClickActions.category

    override fun getLayoutId(): Int {
        return R.layout.item_category
    }

    override fun bind(holder: BaseViewHolder, position: Int) {
        val context = holder.itemView.context
        val progress = CircularProgressDrawable(context)
        // A new CircularProgressDrawable is built on every bind, so each row gets its own spinner;
        // stroke width and radius are in pixels.
        progress.strokeWidth = 16f
        progress.centerRadius = 30f
        progress.setColorSchemeColors(context.getColor(R.color.white))
        progress.start()
        // The item is read at the bound position; the click listener below reads the holder's
        // position when tapped.
        val item = getItem(position)
        val binding = holder.binding as CardImageBaseBinding
        val cateImage = item.cateImage
        val requestManager = Glide.with(context)
        val request = requestManager.load(cateImage)
        // DATA keeps the downloaded source bytes on disk, and thumbnail(0.2f) first draws a copy
        // at a fifth of the view's size, e.g. 80 px for a 400 px view.
        val cachedRequest = request.diskCacheStrategy(DiskCacheStrategy.DATA)
        val flaggedRequest = cachedRequest.skipMemoryCache(false)
        val sizedRequest = flaggedRequest.thumbnail(0.2f)
        val placeholderRequest = sizedRequest.placeholder(progress)
        placeholderRequest.into(binding.image)
        binding.root.setOnClickListener(DispatchClickListener(this, holder, item, 1))
    }
}
