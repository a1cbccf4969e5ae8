/*
 * Holds paging LiveData for the preview screen and the banner refresh timer. PreviewAct fills
 * normalImages or specialImages from IO coroutines and cancels countDownTimer before replacing it.
 */
package com.wa.livewallpaper.wallpaper.ui.preview.normal

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.base.BaseViewModel
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import timer.RefreshTimer

class PreviewVM (val imageRepository: ImageRepositoryImpl) : BaseViewModel() {

    val normalImages = MutableLiveData<PagingData<Any>>()
    val specialImages = MutableLiveData<PagingData<Any>>()
    val extraImages = MutableLiveData<PagingData<Any>>()
    var countDownTimer: RefreshTimer? = null

}
