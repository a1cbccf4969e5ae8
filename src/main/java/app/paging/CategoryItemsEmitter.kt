package app.paging

import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitCategoryItems(categoryId: String) {
    val items = try {
        val list = ImageRepositoryImpl.parseNewImages()
        val item = list.find { it.nameCate == categoryId }
        item?.listImage ?: arrayListOf<Any>()
    } catch (e: Throwable) {
        e.printStackTrace()
        arrayListOf<Any>()
    }
    // An unknown categoryId, or a thrown error (printed), emits an empty list.
    emit(items)
}
