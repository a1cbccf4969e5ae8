/*
 * Keeps two untyped LiveData streams and one RefreshTimer; restartTimer cancels any running timer
 * before starting a fresh one with arguments 1 and 5000 ms, printing any failure.
 */
package com.wa.livewallpaper.wallpaper.ui.main.home

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import timer.RefreshTimer

class HomeFragVM : BaseViewModel() {
    val stateLiveData = MutableLiveData<Any>()
    val eventLiveData = MutableLiveData<Any>()
    var timer: RefreshTimer? = null


    fun restartTimer() {
        try {
            timer?.cancel()
            timer = RefreshTimer(1, 5000L, this)
            timer?.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }
    }
