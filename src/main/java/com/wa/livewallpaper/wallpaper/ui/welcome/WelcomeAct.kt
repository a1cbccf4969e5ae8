/*
 * Shows the view model's categories in a three-column grid. Taps go to CategoryClickAction in mode
 * 8, which receives this activity and so can reach its selectedNames list and interstitialAd
 * field.
 */
package com.wa.livewallpaper.wallpaper.ui.welcome

import androidx.recyclerview.widget.GridLayoutManager
import app.base.ViewModelActivity
import app.category.CategoryClickAction
import app.databinding.CategoryBaseBinding
import app.model.WelcomeUI
import app.ui.adapter.WelcomeAdapter
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.wa.livewallpaper.wallpaper.R

/**
 * The wallpaper styles to pick from; a tap toggles a style and adds its name to selectedNames.
 */
class WelcomeAct : ViewModelActivity<WelcomeVM, CategoryBaseBinding>() {
    var interstitialAd: InterstitialAd? = null
    val selectedNames = ArrayList<String>()

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun getViewModelClass(): Class<*> = WelcomeVM::class.java

    override fun setupViews() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = WelcomeAdapter().apply {
            onItemClick = CategoryClickAction(this@WelcomeAct, 8)
            // The cast is unchecked. If categories holds anything other than WelcomeUI, the error
            // surfaces only when the adapter reads an item.
            @Suppress("UNCHECKED_CAST")
            submitList(viewModel.categories as List<WelcomeUI>)
        }
    }

    override fun setupObservers() {
    }
}
