/*
 * Sets up the language picker. setupViews applies the default language, attaches the adapter,
 * wires the choose and back buttons, and shows or hides the language native ad. setupObservers
 * feeds the language list into MultiLangCallback kind 4. The choose button's callback kind is
 * TYPE_LANG minus one.
 */
package com.wa.livewallpaper.wallpaper.ui.multilang

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ViewModelActivity
import app.databinding.LanguageBaseBinding
import app.multilang.actions.MultiLangCallback
import app.multilang.actions.initAdapter
import app.multilang.actions.setDefaultLanguage
import app.prefs.AppHolder
import com.wa.livewallpaper.wallpaper.App
import com.wa.livewallpaper.wallpaper.R
import com.wa.livewallpaper.wallpaper.ui.splash.SplashAct
import network.ConnectivityChecker

/**
 * The language list. TYPE_LANG 1 is the first run (the check opens the intro), 2 comes from the
 * settings (the check restarts MainAct when the language changed).
 */
class MultiLangAct : ViewModelActivity<MultiLangVM, LanguageBaseBinding>() {
    val isDupScreen by lazy { intent.getBooleanExtra("isDupScreen", false) }
    /**
     * Defaults to 1 when the extra is absent, so the choose button then gets callback kind 0.
     */
    val langType by lazy { intent.getIntExtra("TYPE_LANG", 1) }
    var firstPath = ""
    var secondPath = ""
    /**
     * A Lazy, not a value: initAdapter runs only on the first read of value, which happens in
     * setupViews after the layout manager is set.
     */
    val binding2 = lazy { initAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_multi_lang

    override fun getViewModelClass(): Class<*> = MultiLangVM::class.java

    override fun setupViews() {
        setDefaultLanguage()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding2.value
        util.ViewUtils.setOnClick(binding.imgChooseLang, MultiLangCallback(this, langType - 1))
        util.ViewUtils.setOnClick(binding.imBack) { finish() }
        // The duplicate screen shows the second language native ad: the splash's preloaded one, or a
        // fresh load
        val nativeId = if (isDupScreen) SplashAct.nativeLanguage2 else SplashAct.nativeLanguage
        val preloaded = App.instance.appHelper.let { if (isDupScreen) it.languageNativeAd2 else it.languageNativeAd }
        // The ad shows only when ads are enabled, a connection exists and the id is non-empty;
        // otherwise its holder is hidden. A preloaded ad goes straight to the callback without a
        // network load.
        if (SplashAct.adsEnabled && ConnectivityChecker.isConnected(this) && nativeId.isNotEmpty()) {
            val callback = MultiLangCallback(this, if (isDupScreen) 3 else 2)
            if (preloaded != null) callback(preloaded) else AppHolder.secondHelper.loadNativeAd(this, nativeId, callback)
        } else {
            util.ViewUtils.gone(binding.rlNative)
        }
    }

    override fun setupObservers() {
        util.LifecycleUtils.observe(viewModel.languagesLiveData, this, MultiLangCallback(this, 4))
    }
}
