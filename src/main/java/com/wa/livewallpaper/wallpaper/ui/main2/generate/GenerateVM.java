package com.wa.livewallpaper.wallpaper.ui.main2.generate;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.wallpaper.callbacks.ImageRepository;
import callbacks.ViewModelTimer;

public final class GenerateVM extends BaseViewModel {

    /**
     * This is assigned from outside. liveData starts with no value set.
     */
    public ImageRepository repository;

    public final MutableLiveData liveData = new MutableLiveData<>();

    // The ad-refresh countdown; loadAds cancels it before starting the next one.
    public ViewModelTimer timer;

}
