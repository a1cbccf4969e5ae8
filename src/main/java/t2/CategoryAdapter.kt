/*
 * Binds category slide items to rows that show only an image. A tap on a row is reported to
 * clickListener as the holder's current position, through CategoryClickAction.
 */
package t2

import com.wa.livewallpaper.wallpaper.R
import app.base.BaseViewHolder
import app.base.BindingListAdapter
import app.model.MainSlideCateUI
import app.databinding.SingleImageBaseBinding

class CategoryAdapter : BindingListAdapter<MainSlideCateUI>(CategoryDiffCallback()) {

    override fun getLayoutId(): Int {
        return R.layout.item_main_slide_cate
    }

    /**
     * The default ignores taps, and callers replace it. The position is read when the tap happens,
     * so it can be RecyclerView.NO_POSITION if the holder is no longer bound.
     */
    var clickListener: (position: Int) -> Unit = {

    }

    override fun bind(holder: BaseViewHolder, position: Int) {
        val bindingChange = holder.binding as SingleImageBaseBinding
        val itemCate = getItem(position)
        // A null image falls back to resource id 0.
        bindingChange.imageView.setImageResource(itemCate.image ?: 0)
        val root = bindingChange.root
        util.ViewUtils.setOnClick(root, CategoryClickAction(this, holder))
    }

}
