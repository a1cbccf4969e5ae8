/*
 * Reads the repository's language flow on the IO dispatcher and hands each emitted list to a
 * ListCollector of kind 1.
 */
package app.multilang.actions

import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangVM
import app.wallpaper.callbacks.ListCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun MultiLangVM.collectLanguages() {
    repository.getLanguages().flowOn(Dispatchers.IO).collect(ListCollector(this, 1))
}
