package app.wallpaper.callbacks

import androidx.paging.PagingSource
import app.paging.CategoryPagingSource
import app.paging.LivePagingSource
import app.paging.ThemePagingSource
import app.paging.WallpaperPagingSource
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import kotlin.jvm.internal.Lambda

class CategoryPagerFactory(val vm: MainVM, val category: String, val kind: Int) :
    Lambda<PagingSource<*, *>>(0), () -> PagingSource<*, *> {
    /**
     * Paging needs a fresh source after each invalidation, so every call builds a new instance.
     * Kinds above 2 all get LivePagingSource.
     */
    override fun invoke(): PagingSource<*, *> {
        return when (kind) {
            0 -> CategoryPagingSource(
                category
            )

            1 -> ThemePagingSource(
                category
            )

            2 -> WallpaperPagingSource(
                category
            )

            else -> {
                LivePagingSource(
                    category
                )
            }
        }
    }
}
