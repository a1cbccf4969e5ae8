/*
 * Builds a paged flow of category images for the query, with pages of 10, 15 items on the first
 * load, and placeholders enabled. An error is logged and ends the flow without being rethrown. The
 * flow is cached in the view model's scope, and each PagingData is posted to itemsLiveData.
 */
package seeall

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.wa.livewallpaper.wallpaper.ui.seeall.SeeAllVM
import app.wallpaper.callbacks.CategoryPagerFactory
import app.wallpaper.callbacks.logErrorCoroutine
import kotlinx.coroutines.flow.catch
import logging.AppLog

suspend fun PagingFlowLoader(viewModel:SeeAllVM, query:String){
    val flow = Pager(
        PagingConfig(10, enablePlaceholders = true, initialLoadSize = 15), null,
        CategoryPagerFactory(viewModel.imageRepository, query, 0)
    ).flow
    val _flow = flow.catch { logErrorCoroutine(6, it) }

    // collect suspends for as long as the paged flow runs. postValue lets it deliver from any
    // thread.
    _flow.cachedIn(viewModel.viewModelScope).collect {
        AppLog.logger.log("Buthh: 2: $it")
        viewModel.itemsLiveData.postValue(it)
    }
}
