/*
 * Shows the download list screen. setupObservers reads downloads from the repository on an IO
 * coroutine and posts them into the view model's LiveData, which is observed with a DispatchLambda
 * handler. setupViews wires two close buttons that finish the activity and attaches the image
 * adapter to the list.
 */
package com.wa.livewallpaper.wallpaper.ui.download

import androidx.lifecycle.viewModelScope
import app.base.ViewModelActivity
import com.wa.livewallpaper.wallpaper.R
import app.databinding.FeedBaseBinding
import app.dialog.DispatchLambda
import app.prefs.AppHolder
import app.ui.adapter.ImageAdapter2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadAct : ViewModelActivity<DownloadVM, FeedBaseBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val adapter by lazy { ImageAdapter2() }

    override fun getLayoutId(): Int = R.layout.activity_download
    override fun getViewModelClass(): Class<DownloadVM> = DownloadVM::class.java

    override fun setupObservers() {
        val downloadVM = viewModel as DownloadVM

        // postValue is used because this runs off the main thread, where setting the value
        // directly would throw.
        downloadVM.viewModelScope.launch(Dispatchers.IO) {
            downloadVM.downloads.postValue(downloadVM.downloadRepo.getDownloads())
        }

        util.LifecycleUtils.observe(viewModel.downloads, this, DispatchLambda(this, 1))
    }

    override fun setupViews() {
        util.ViewUtils.setStatusBarColor(this, "#121212")
        binding.imageFirst.setOnClickListener { finish() }
        binding.buttonAction.setOnClickListener { finish() }
        binding.recyclerView.adapter = adapter

        AppHolder.thirdHelper.attach(this, this)
    }
}
