package com.wa.livewallpaper.wallpaper.ui.main2.collection;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.wa.livewallpaper.wallpaper.data.repository.image.ImageRepositoryImpl;
import timer.RefreshTimer;

public final class CollectionVM extends BaseViewModel {

    /**
     * This is assigned from outside. liveData starts with no value set.
     */
    public ImageRepositoryImpl repository;

    public final MutableLiveData liveData = new MutableLiveData<>();

    // The ad-refresh countdown; loadAds cancels it before starting the next one.
    public RefreshTimer timer;

}
