/*
 * Stores a chosen language through the repository on the IO dispatcher, then copies each id it
 * emits into that same object.
 */
package app.multilang.actions

import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangVM
import app.model.LanguageUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

suspend fun MultiLangVM.collectSelection(obj: LanguageUI) {
    repository.store(obj).flowOn(Dispatchers.IO).collectLatest { id ->
        storeIndexCoroutine(id, obj)
    }
}
