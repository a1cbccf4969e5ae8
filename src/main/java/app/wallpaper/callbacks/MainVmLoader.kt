package app.wallpaper.callbacks

import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun loadMainVm(vm: MainVM) {
    // flowOn moves only the catalogue read to IO. Collection stays in the caller's context.
    vm.imageRepository.getData().flowOn(Dispatchers.IO).collect(ListCollector(vm, 0))
}
