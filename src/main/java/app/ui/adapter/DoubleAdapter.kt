/*
 * Binds paged pairs of images into one card, reading the item at the holder's current position. A
 * slide-up animation is started that ViewAnimationListener restarts each time it ends. Then path1
 * and path2 are loaded into two image views with the same Glide settings. Taps go to
 * ItemClickHandler with kind 0.
 */
package app.ui.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import android.view.animation.AnimationUtils
import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder2
import app.base.BindingPagingAdapter
import app.databinding.CardPairBinding
import app.model.ImageDoubleUI

class DoubleAdapter : BindingPagingAdapter<ImageDoubleUI>(DoubleDiffCallback()) {
    /**
     * ItemClickHandler reads this property at tap time, so a handler assigned later also applies
     * to rows already bound.
     */
    var onItemClick: ClickHandler = ClickActions.doubleItem

    override fun getLayoutId(): Int {
        return R.layout.item_double
    }

    override fun bind(holder: BaseViewHolder2) {
        // A paging adapter can return null here for a row not yet loaded, which is why both paths
        // are read with ?.
        val item = getItem(holder.bindingAdapterPosition)
        val context = holder.itemView.context
        val anim = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        val binding = holder.binding as CardPairBinding
        // Type 0 makes the listener start the same animation on binding.cardView again each time
        // it ends, so the card keeps animating.
        anim.setAnimationListener(ViewAnimationListener(binding, 0))
        binding.cardView.startAnimation(anim)
        val imageView1 = binding.imageView1
        val requestManager1 = Glide.with(imageView1.context)
        val options1 = RequestOptions()
        val defaultOptions1 = options1.centerCrop()
        // centerCrop is set as a default on the RequestManager, so it also applies to later loads
        // made through that manager.
        requestManager1.applyDefaultRequestOptions(defaultOptions1)
        val request1 = requestManager1.load(item?.path1)
        val flaggedRequest1 = request1.skipMemoryCache(false).skipMemoryCache(false)
        val sizedRequest1 = flaggedRequest1.thumbnail(0.03f)
        val preparedRequest1 = sizedRequest1.transition(DrawableTransitionOptions.withCrossFade())
        val cache = DiskCacheStrategy.DATA
        val cachedRequest1 = preparedRequest1.diskCacheStrategy(cache)
        val finalRequest1 = cachedRequest1.dontAnimate()
        finalRequest1.into(imageView1)

        val imageView2 = binding.imageView2
        val requestManager2 = Glide.with(imageView2.context)
        val options2 = RequestOptions()
        val defaultOptions2 = options2.centerCrop()
        requestManager2.applyDefaultRequestOptions(defaultOptions2)
        val flaggedRequest2 = requestManager2.load(item?.path2).skipMemoryCache(false)
        val sizedRequest2 = flaggedRequest2.thumbnail(0.03f)
        val preparedRequest2 = sizedRequest2.transition(DrawableTransitionOptions.withCrossFade())
        val cachedRequest2 = preparedRequest2.diskCacheStrategy(cache)
        val finalRequest2 = cachedRequest2.dontAnimate()
        finalRequest2.into(imageView2)
        val itemView = holder.itemView
        util.ViewUtils.setOnClick(itemView, ItemClickHandler(item, 0, this, holder))
    }
}
