/*
 * Emits the parsed image list from ImageRepositoryImpl once, or an empty list after printing any
 * thrown error.
 */
package app.paging

import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitPages() {
    try {
        val newCate = ImageRepositoryImpl.parseImageList()
        emit(newCate)
    } catch (e: Throwable) {
        e.printStackTrace()
        emit(arrayListOf<Any>())
    }
}
