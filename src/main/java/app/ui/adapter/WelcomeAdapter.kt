/*
 * Binds WelcomeUI entries to selectable tiles. The title comes from nameCate, the background and
 * icon follow isSelect, and pathImage is loaded with Glide behind a white spinner. Taps go through
 * DispatchClickListener with id 3, which calls onItemClick, flips isSelect and rebinds the row, so
 * this bind method is what shows the toggled look.
 */
package app.ui.adapter

import android.annotation.SuppressLint
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.databinding.CategoryItemBindingBase
import app.model.WelcomeUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.wa.livewallpaper.wallpaper.R

/**
 * Adapter to display list of [WelcomeUI]
 */
class WelcomeAdapter :
    BindingListAdapter<WelcomeUI>(WelcomeDiffCallback()) {

    override fun getLayoutId(): Int = R.layout.item_welcome
    @SuppressLint("WrongConstant")
    override fun bind(holder: BaseViewHolder, position: Int) {
        val circularProgressDrawable = CircularProgressDrawable(holder.itemView.context).apply {
            strokeWidth = 16f
            centerRadius = 30f
            setColorSchemeColors(holder.itemView.context.getColor(R.color.white))
            start()
        }
        val word = getItem(position)
        val binding = holder.binding as CategoryItemBindingBase
        with(binding) {
            title.text = word.nameCate
            val context = holder.itemView.context

            // Both branches set both resources, because recycled views keep whatever the previous
            // row set.
            if (word.isSelect) {
                background.setBackgroundResource(R.drawable.bg_welcome_selected)
                image.setImageResource(R.drawable.ic_welcome_selected)
            } else {
                background.setBackgroundResource(R.drawable.bg_welcome_unselected)
                image.setImageResource(R.drawable.ic_welcome_unselect)
            }

            Glide.with(context)
                .load(word.pathImage)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .thumbnail(0.2f)
                .placeholder(circularProgressDrawable)
                .into(photo)
        }
        // Id 3 falls into the listener's last branch, which expects this adapter to be a
        // WelcomeAdapter and the item to be a WelcomeUI.
        binding.root.setOnClickListener(DispatchClickListener(this, holder, word, 3))
    }

    /**
     * Clicks do nothing until a handler is assigned.
     */
    var onItemClick: (Int, WelcomeUI) -> Any? = ClickActions.category
}
