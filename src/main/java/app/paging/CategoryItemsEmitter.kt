package app.paging

import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitCategoryItems(categoryId: String) {
    try {
        val list = ImageRepositoryImpl.parseNewImages()
        val item = list.find { it.nameCate == categoryId }
        // An unknown categoryId emits an empty list. A thrown error is printed and emits nothing.
        emit(item?.listImage ?: arrayListOf<Any>())
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
