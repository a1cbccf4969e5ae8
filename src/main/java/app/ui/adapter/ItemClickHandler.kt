/*
 * Routes a row tap to the adapter that bound it. The function object holds the item, an int kind,
 * the adapter and its holder, and on invoke it picks the adapter type and item type from the kind.
 * DoubleAdapter passes 0, PreviewAdapter 1, ThemeAdapter 2 and ThemeImageAdapter 3; any number
 * outside 0 to 5 falls to ImageAdapter.
 */
package app.ui.adapter

import android.view.View
import app.base.BaseViewHolder2
import app.model.ImageDoubleUI
import app.model.ImageSpecialUI
import app.model.ItemImage

class ItemClickHandler(private val item: Any?, private val clickKind: Int, private val handler: Any, private val holder: Any) : (View) -> Unit {
    /**
     * Position comes from bindingAdapterPosition at tap time, not bind time. A null item skips the
     * call, and a kind paired with the wrong adapter or item class throws ClassCastException.
     */
    override fun invoke(view: View) {
        val viewHolder = holder as BaseViewHolder2
        when (clickKind) {
            0 -> {
                (item as ImageDoubleUI?)?.let { clickedItem ->
                    ((handler as DoubleAdapter)).onItemClick(viewHolder.bindingAdapterPosition, (clickedItem))
                }
            }
            1 -> {
                (item as ImageSpecialUI?)?.let { clickedItem ->
                    ((handler as PreviewAdapter)).onItemClick(viewHolder.bindingAdapterPosition, (clickedItem))
                }
            }
            2 -> {
                (item as ItemImage?)?.let { clickedItem ->
                    ((handler as ThemeAdapter)).onItemClick(viewHolder.bindingAdapterPosition, (clickedItem))
                }
            }
            3 -> {
                (item as ItemImage?)?.let { clickedItem ->
                    ((handler as ThemeImageAdapter)).onItemClick(viewHolder.bindingAdapterPosition, (clickedItem))
                }
            }
            // Here onItemClick is nullable, so an unset handler makes the tap do nothing.
            4 -> {
                (item as ImageSpecialUI?)?.let { clickedItem ->
                    ((handler as ImageAdapter3)).onItemClick?.invoke(viewHolder.bindingAdapterPosition, (clickedItem))
                }
            }
            5 -> {
                (item as ItemImage?)?.let { clickedItem ->
                    ((handler as WallpaperAdapter)).onItemClick?.invoke(viewHolder.bindingAdapterPosition, (clickedItem))
                }
            }
            else -> {
                (item as ItemImage?)?.let { clickedItem ->
                    ((handler as ImageAdapter)).onItemClick(viewHolder.bindingAdapterPosition, (clickedItem))
                }
            }
        }
    }
}
