package app.wallpaper.callbacks

import app.paging.PageEmitter
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun loadMainVm(vm: MainVM) {
    // flowOn moves only PageEmitter's work to IO. Collection stays in the caller's context.
    flow(PageEmitter(null)).flowOn(Dispatchers.IO).collect(ListCollector(vm, 0))
}
