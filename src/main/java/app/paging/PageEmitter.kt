package app.paging

import app.wallpaper.codec.ImageCodecHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each call emits exactly one value. A failure is printed and replaced by an empty list.
 */
suspend fun FlowCollector<Any?>.emitPages() {
    try {
        val newCate = ImageCodecHelper.parseImageList()
        emit(newCate)
    } catch (e: Throwable) {
        e.printStackTrace()
        // Emitting an empty list on failure means collectors still receive one value.
        emit(arrayListOf<Any>())
    }
}
