/*
 * Binds each ItemImage to a card by loading its path with Glide while a spinning white progress
 * drawable shows. It also sets a click listener that passes the tap to onItemClick and then
 * redraws that row. Until a handler is assigned, onItemClick is a shared callback that returns
 * Unit, so taps do nothing.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.databinding.CardImageBaseBinding
import app.model.ItemImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.wa.livewallpaper.wallpaper.R

/**
 * Adapter to display list of [ItemImage]
 */
class CategoryAdapter :
    BindingListAdapter<ItemImage>(ImageDiffCallback()) {

    override fun getLayoutId(): Int = R.layout.item_category

    @SuppressLint("WrongConstant")
    override fun bind(holder: BaseViewHolder, position: Int) {
        // A new spinner is built and started on every bind, so it keeps animating until Glide
        // replaces it with the image.
        val circularProgressDrawable = CircularProgressDrawable(holder.itemView.context).apply {
            strokeWidth = 16f
            centerRadius = 30f
            setColorSchemeColors(holder.itemView.context.getColor(R.color.white))
            start()
        }
        val image = getItem(position)
        val binding = holder.binding as CardImageBaseBinding
        with(binding.image) {
            val context = holder.itemView.context

            Glide.with(context)
                .load(image.path)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .thumbnail(0.2f)
                .placeholder(circularProgressDrawable)
                .into(this)
        }
        // Id 0 makes the shared listener treat this adapter as a CategoryAdapter and the item as
        // an ItemImage.
        binding.root.setOnClickListener(DispatchClickListener(this, holder, image, 0))
    }

    var onItemClick: (Int, ItemImage) -> Any? = Callbacks.LAMBDA_0
}
