/*
 * Holds what SeeAllAct reads: the image repository, the item and state LiveData it observes, and
 * the banner refresh timer.
 */
package com.wa.livewallpaper.wallpaper.ui.seeall

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import timer.RefreshTimer

class SeeAllVM(
    val imageRepository: ImageRepositoryImpl
) : BaseViewModel() {

    val itemsLiveData = MutableLiveData<Any>()
    val stateLiveData = MutableLiveData<Any>()
    var countDownTimer: RefreshTimer? = null
}
