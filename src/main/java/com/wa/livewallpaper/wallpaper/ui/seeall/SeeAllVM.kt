package com.wa.livewallpaper.wallpaper.ui.seeall

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import repository.ImageSource
import timer.RefreshTimer

class SeeAllVM(
    val imageRepository: ImageSource
) : BaseViewModel() {

    /**
     * Receives the category images posted from a background thread by SeeAllAct.
     */
    val itemsLiveData = MutableLiveData<Any>()
    val stateLiveData = MutableLiveData<Any>()
    var countDownTimer: RefreshTimer? = null
}
