/*
 * Collects the repository's paged flow and posts each PagingData to target; postValue lets this
 * run off the main thread.
 */
package app.wallpaper.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import kotlinx.coroutines.flow.catch

/**
 * Pages the catalogue category [name] into [target]. kind picks the list as in
 * CategoryPagerFactory: 0 "image", 1 "image_double", 2 "imageNew", 3 "image_special".
 */
suspend fun loadPages(vm: MainVM, name: String, kind: Int, target: MutableLiveData<Any>) {
    // Upstream errors are logged and end the flow instead of being thrown. cachedIn keeps the
    // pages in MainVM's scope, so new observers don't reload them.
    vm.imageRepository.getPagingData(name, kind).catch { logErrorCoroutine(kind, it) }
        .cachedIn(vm.viewModelScope).collect { target.postValue(it) }
}
