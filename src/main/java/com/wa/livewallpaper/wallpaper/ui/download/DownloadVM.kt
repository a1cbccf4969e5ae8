/*
 * Holds the download repository and a LiveData that DownloadAct fills from it.
 */
package com.wa.livewallpaper.wallpaper.ui.download

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import download.DownloadRepository

class DownloadVM(
    val downloadRepo: DownloadRepository
) : BaseViewModel() {
    val downloads = MutableLiveData<Any>()
}
