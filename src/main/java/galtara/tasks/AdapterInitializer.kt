package galtara.tasks

import androidx.recyclerview.widget.GridLayoutManager
import app.category.CategoryClickAction
import app.ui.adapter.CategoryAdapter
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaAct

/**
 * Builds the adapter, attaches it to the screen's RecyclerView and returns that same instance.
 */
class AdapterInitializer(private val activity: GaltaRaAct) : () -> CategoryAdapter {
    override fun invoke(): CategoryAdapter {
        val adapter = CategoryAdapter()
        adapter.onItemClick = CategoryClickAction(activity, 5)
        // The layout gives the list no layout manager: the styles show as a two-column grid.
        activity.binding.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        activity.binding.recyclerView.adapter = adapter
        return adapter
    }
}
