/*
 * Favorite-screen view model built from a FavoriteRepository; it exposes no members of its own.
 */
package com.wa.livewallpaper.wallpaper.ui.favorite

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import favorite.FavoriteRepository

class FavoriteVM(
    favoriteRepo: FavoriteRepository
) : BaseViewModel() {
    init {
        MutableLiveData<Any>()
    }
}
