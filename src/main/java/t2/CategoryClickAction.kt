package t2

import android.view.View
import kotlin.jvm.internal.Lambda

class CategoryClickAction(val adapter: CategoryAdapter, val pos: Int) :
    Lambda<Unit>(1), (View) -> Unit {
    /**
     * Reports the position captured at bind time, not the holder's current position.
     */
    override fun invoke(view: View) {
        adapter.clickListener(pos)
    }
}
