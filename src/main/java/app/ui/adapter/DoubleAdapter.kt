package app.ui.adapter

import android.view.animation.AnimationUtils
import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder2
import app.base.BindingPagingAdapter
import app.databinding.CardPairBinding
import app.model.ImageDoubleUI

/**
 * Paged adapter showing two images per row, identified by path1 through DoubleDiffCallback.
 */
class DoubleAdapter : BindingPagingAdapter<ImageDoubleUI>(DoubleDiffCallback()) {
    var onItemClick: ClickHandler = ClickActions.doubleItem

    override fun getLayoutId(): Int {
        return R.layout.item_double
    }

    override fun bind(holder: BaseViewHolder2) {
        // The item may be null. Both paths then load as null, and the click handler ignores the
        // tap.
        val item = getItem(holder.bindingAdapterPosition)
        val context = holder.itemView.context
        // A new animation is loaded for each bind. Its listener replays it on the card each time
        // it ends, so the slide-up keeps repeating.
        val anim = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        val binding = holder.binding as CardPairBinding
        anim.setAnimationListener(ViewAnimationListener(binding, 0))
        binding.cardView.startAnimation(anim)
        val imageView1 = binding.imageView1
        val requestManager1 = com.bumptech.glide.b.e(imageView1.context)
        val options1 = s0.g_2()
        val defaultOptions1 = options1.t()
        requestManager1.n(defaultOptions1)
        val request1 = requestManager1.k(item?.path1)
        val flaggedRequest1 = request1.r(false).r(false)
        val sizedRequest1 = flaggedRequest1.G(0.03f)
        val preparedRequest1 = sizedRequest1.j()
        val cache = e0.q_2.b
        val cachedRequest1 = preparedRequest1.d(cache)
        val finalRequest1 = cachedRequest1.e()
        finalRequest1.C(imageView1)

        val imageView2 = binding.imageView2
        val requestManager2 = com.bumptech.glide.b.e(imageView2.context)
        val options2 = s0.g_2()
        val defaultOptions2 = options2.t()
        requestManager2.n(defaultOptions2)
        val flaggedRequest2 = requestManager2.k(item?.path2).r(false)
        val sizedRequest2 = flaggedRequest2.G(0.03f)
        val preparedRequest2 = sizedRequest2.j()
        val cachedRequest2 = preparedRequest2.d(cache)
        val finalRequest2 = cachedRequest2.e()
        finalRequest2.C(imageView2)
        val itemView = holder.itemView
        // Kind 0 sends clicks to this adapter's onItemClick with the ImageDoubleUI, using the
        // position at click time.
        com.bumptech.glide.c.D0(itemView, ItemClickHandler(item, 0, this, holder))
    }
}
