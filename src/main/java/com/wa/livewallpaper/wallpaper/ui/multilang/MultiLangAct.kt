package com.wa.livewallpaper.wallpaper.ui.multilang

import app.base.BaseViewModel
import app.base.ViewModelActivity
import app.databinding.LanguageBaseBinding
import app.multilang.actions.MultiLangCallback
import app.multilang.actions.initAdapter
import app.multilang.actions.setDefaultLanguage
import app.prefs.AppHolder
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import network.ConnectivityChecker

/**
 * The language list. TYPE_LANG 1 is the first run (the check opens the intro), 2 comes from the
 * settings (the check restarts MainAct when the language changed).
 */
class MultiLangAct : ViewModelActivity() {
    val isDupScreen by lazy { intent.getBooleanExtra("isDupScreen", false) }
    val langType by lazy { intent.getIntExtra("TYPE_LANG", 1) }
    var firstPath = ""
    var secondPath = ""
    val binding2 = lazy { initAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_multi_lang

    override fun getViewModelClass(): Class<out BaseViewModel> = MultiLangVM::class.java

    override fun setupViews() {
        setDefaultLanguage()
        binding2.value
        com.bumptech.glide.c.D0((binding as LanguageBaseBinding).imgChooseLang, MultiLangCallback(this, langType - 1))
        com.bumptech.glide.c.D0((binding as LanguageBaseBinding).imBack) { finish() }
        // The duplicate screen shows the second language native ad
        val nativeId = if (isDupScreen) SplashAct.nativeLanguage2 else SplashAct.nativeLanguage
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && nativeId.isNotEmpty()) {
            AppHolder.secondHelper.loadNative(this, nativeId, MultiLangCallback(this, if (isDupScreen) 3 else 2))
        } else {
            com.bumptech.glide.c.l0((binding as LanguageBaseBinding).rlNative)
        }
    }

    override fun setupObservers() {
        com.bumptech.glide.d.e0((viewModel as MultiLangVM).languagesLiveData, this, MultiLangCallback(this, 4))
    }
}
