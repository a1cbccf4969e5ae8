package seeall

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.wa.livewallpaper.wallpaper.ui.seeall.SeeAllVM
import app.wallpaper.callbacks.ErrorLogCoroutine
import flowutil.collectEach
import logging.AppLog
import m6.v_2
import paging.QueryPagingSource

suspend fun PagingFlowLoader(viewModel:SeeAllVM, query:String){
    // Pages hold 10 items with placeholders enabled, and the first load fetches 15.
    val flow = Pager(
        PagingConfig(10, enablePlaceholders = true, initialLoadSize = 15), null,
        QueryPagingSource(2, viewModel, query)
    ).flow
    val coroutineExHandler = ErrorLogCoroutine(6, null)
    val _flow = v_2(flow, coroutineExHandler)

    // Cached in viewModelScope so the paged data outlives each collector. postValue allows posting
    // from any thread.
    _flow.cachedIn(viewModel.viewModelScope).collectEach {
        AppLog.logger.log("Buthh: 2: $it")
        viewModel.itemsLiveData.postValue(it)
    }
}
