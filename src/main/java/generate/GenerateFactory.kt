package generate

import ads2.AdManager
import ads2.AdManager2
import ads2.InterstitialLoader
import app.dialog.AppDialog
import app.dialog.SetWallpaperDialog
import kotlin.jvm.internal.Lambda
import schema.Schema
import schemas.PageSchema
import schemas.SizeSchema
import schemas.SourceSchema
import schemas.StorageSchema
import schemas.ThemeSchema

/**
 * Each id selects what invoke() returns; the companion holds one shared instance for each id from
 * 0 to 13.
 */
class GenerateFactory(val id: Int) : Lambda<Any>(0), Function0<Any> {

    val source: Schema
        get() = when (id) {
            9 -> PageSchema.schema
            10 -> SourceSchema.schema
            11 -> StorageSchema.schema
            12 -> ThemeSchema.schema
            else -> SizeSchema.schema
        }

    /**
     * Ids 0 and 3 to 8 build a new object on every call; ids 1 and 2 only return Unit.
     */
    override fun invoke(): Any = when (id) {
        0 -> AppDialog()
        1, 2 -> Unit
        3 -> SetWallpaperDialog()
        4 -> SetWallpaperDialog()
        5 -> AppDialog()
        6 -> InterstitialLoader()
        7 -> AdManager()
        8 -> AdManager2()
        else -> source
    }

    companion object {
        val fabFactory = GenerateFactory(0)
        val bannerFactory = GenerateFactory(1)
        val galleryFactory = GenerateFactory(2)
        val sourceFactory = GenerateFactory(3)
        val cacheFactory = GenerateFactory(4)
        val adSourceFactory = GenerateFactory(5)
        val imageFactory = GenerateFactory(6)
        val videoFactory = GenerateFactory(7)
        val rendererFactory = GenerateFactory(8)
        val pageFactory = GenerateFactory(9)
        val sourceSelector = GenerateFactory(10)
        val storageSelector = GenerateFactory(11)
        val themeSelector = GenerateFactory(12)
        val sizeSelector = GenerateFactory(13)
    }
}
