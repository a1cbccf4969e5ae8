/*
 * Builds a new paging source for one category string each time it is invoked, picking the source
 * type from kind. Paging cannot reuse a source after invalidation, so a fresh one is made on every
 * call.
 */
package app.wallpaper.callbacks

import androidx.paging.PagingSource
import app.paging.CategoryPagingSource
import app.paging.LivePagingSource
import app.paging.ThemePagingSource
import app.paging.WallpaperPagingSource
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import kotlin.jvm.internal.Lambda

class CategoryPagerFactory(val vm: ImageRepositoryImpl, val category: String, val kind: Int) :
    Lambda<PagingSource<Int, Any>>(0), () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> {
        // Kinds 0, 1 and 2 give the category, theme and wallpaper sources. Any other value,
        // negatives included, falls through to the live source.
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
