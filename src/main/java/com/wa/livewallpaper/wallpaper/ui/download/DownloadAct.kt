package com.wa.livewallpaper.wallpaper.ui.download

import app.prefs.AppHolder
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.ViewModelActivity
import com.wa.livewallpaper.wallpaper.R
import app.databinding.FeedBaseBinding
import app.dialog.DispatchLambda
import downloadui.DownloadClickListener
import downloadui.DownloadLazyInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadAct : ViewModelActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel2 by lazy(DownloadLazyInitializer(this))

    override fun getLayoutId(): Int = R.layout.activity_download
    /**
     * The casts of viewModel to DownloadVM in setupObservers hold only because this returns
     * DownloadVM's class.
     */
    override fun getViewModelClass(): Class<out BaseViewModel> = DownloadVM::class.java

    override fun setupObservers() {
        val downloadVM = viewModel as DownloadVM

        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the ViewModel
        // is cleared.
        downloadVM.viewModelScope.launch(Dispatchers.IO) {

        }

        com.bumptech.glide.d.e0((viewModel as DownloadVM).downloads, this, DispatchLambda(this, 1))
    }

    override fun setupViews() {
        j6.a0_2.J(this, "#121212")
        (binding as FeedBaseBinding).imageFirst.setOnClickListener(DownloadClickListener(this, 0))
        (binding as FeedBaseBinding).buttonAction.setOnClickListener(DownloadClickListener(this, 1))

        AppHolder.thirdHelper.attach(this, this)
    }
}
