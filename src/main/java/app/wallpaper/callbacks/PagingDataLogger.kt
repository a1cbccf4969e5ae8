/*
 * Logs each paging snapshot and posts it to MainVM's image LiveData, which postValue delivers on
 * the main thread.
 */
package app.wallpaper.callbacks

import androidx.paging.PagingData
import logging.AppLog
import com.wa.livewallpaper.wallpaper.ui.main.MainVM

suspend fun logPagingData(vm: MainVM, it: PagingData<out Any>) {
    AppLog.logger.log("Tovik: 2: $it")
    vm.imagesLiveData.postValue(it)
}
