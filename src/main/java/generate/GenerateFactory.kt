/*
 * Maps a fixed integer id to a no-argument producer. The companion holds one shared instance for
 * each id from 0 to 13. invoke builds a dialog, loader or ad manager for some ids and returns Unit
 * for the rest.
 */
package generate

import ads2.AdManager
import ads2.AdManager2
import ads2.InterstitialLoader
import app.dialog.SetWallpaperDialog

class GenerateFactory(val id: Int) : Function0<Any> {

    /**
     * Ids 3, 4 and 6 to 8 build a new object on every call; every other id returns Unit.
     */
    override fun invoke(): Any = when (id) {
        // Ids 1 and 2 are used as bannerFactory and galleryFactory by GenerateActionLambda. They
        // produce nothing, as do ids 0, 5 and 9 to 13 through the else branch.
        1, 2 -> Unit
        3 -> SetWallpaperDialog()
        4 -> SetWallpaperDialog()
        6 -> InterstitialLoader()
        7 -> AdManager()
        8 -> AdManager2()
        else -> Unit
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
