/*
 * View model holding the category image and message LiveData and the banner refresh timer used by
 * GaltaRaAct.
 */
package com.wa.livewallpaper.wallpaper.ui.main2.galtara

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import timer.RefreshTimer
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl

class GaltaRaVM(val imageRepository: ImageRepositoryImpl) : BaseViewModel() {
    val imagesLiveData: MutableLiveData<Any?>
    val messageLiveData: MutableLiveData<Any?>
    /**
     * This is kept here so loadAds can cancel the previous timer before starting another.
     */
    var countDownTimer: RefreshTimer? = null

    init {
        this.imagesLiveData = MutableLiveData<Any?>()
        this.messageLiveData = MutableLiveData<Any?>()
        // Created but never kept
        MutableLiveData<Any?>()
    }
}
