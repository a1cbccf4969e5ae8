package t2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CategoryClickAction(val adapter: CategoryAdapter, val holder: RecyclerView.ViewHolder) :
    (View) -> Unit {
    /**
     * Reports the holder's position at the time of the tap.
     */
    override fun invoke(view: View) {
        adapter.clickListener(holder.bindingAdapterPosition)
    }
}
