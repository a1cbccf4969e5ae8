/*
 * Shared state for the main screen: one LiveData typed Any for each content kind, Boolean health
 * and loading flags, and the refresh timer that MainAct restarts.
 */
package com.wa.livewallpaper.wallpaper.ui.main

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import timer.RefreshTimer

class MainVM(
    val imageRepository: ImageRepositoryImpl
) : BaseViewModel() {
    val categoriesLiveData = MutableLiveData<Any>()
    val searchLiveData = MutableLiveData<Any>()
    val favoritesLiveData = MutableLiveData<Any>()
    val wallpapersLiveData = MutableLiveData<Any>()
    val imagesLiveData = MutableLiveData<Any>()
    val doubleLiveData = MutableLiveData<Any>()
    val specialLiveData = MutableLiveData<Any>()
    val downloadedLiveData = MutableLiveData<Any>()
    val healthLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Replaced on each showNativeAd call after the old timer is cancelled; null until the first
     * call.
     */
    var countDownTimer: RefreshTimer? = null
}
