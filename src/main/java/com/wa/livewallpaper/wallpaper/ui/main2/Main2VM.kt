/*
 * Holds the resultLiveData whose emissions make Main2Act reload its ads, and the RefreshTimer that
 * Main2Act.loadAds replaces.
 */
package com.wa.livewallpaper.wallpaper.ui.main2

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl
import timer.RefreshTimer

class Main2VM (@Suppress("UNUSED_PARAMETER") imageRepository: ImageRepositoryImpl) : BaseViewModel()  {
     val resultLiveData = MutableLiveData<Any>()
    var timer: RefreshTimer? = null

    }
