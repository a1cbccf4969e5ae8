/*
 * Holds the language list for the language screen. Creating the view model launches
 * collectLanguages in its scope. assignFlags stamps a flag drawable id on each entry and publishes
 * the list. selectLanguage launches collectSelection for one entry.
 */
package com.wa.livewallpaper.wallpaper.ui.multilang

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.model.LanguageUI
import app.multilang.actions.collectLanguages
import app.multilang.actions.collectSelection
import com.wa.livewallpaper.wallpaper.R
import kotlinx.coroutines.launch
import language.LanguageRepository

class MultiLangVM(val repository: LanguageRepository) : BaseViewModel() {
    val languagesLiveData = MutableLiveData<List<LanguageUI>>()

    init {
        viewModelScope.launch { collectLanguages() }
    }

    // Stores a language row; its id is written back when the insert returns
    fun selectLanguage(language: LanguageUI) {
        viewModelScope.launch { collectSelection(language) }
    }

    // Gives each language its flag and publishes the list
    fun assignFlags(languages: MutableList<LanguageUI>) {
        languages.forEach {
            // Codes match exactly, case included: "es-rAR" gets the Argentina flag rather than the
            // Spanish one. Any unlisted code, such as "de", sets extraId to null and clears any
            // flag it had.
            it.extraId = when (it.code) {
                "es-rAR" -> R.drawable.flag_argentina
                "uz" -> R.drawable.flag_afghanistan
                "da" -> R.drawable.flag_denmark
                "en" -> R.drawable.flag_english
                "es" -> R.drawable.flag_spanish
                "fr" -> R.drawable.flag_french
                "hi" -> R.drawable.flag_hindi
                "pt" -> R.drawable.flag_portuguese
                "in" -> R.drawable.flag_indonesia
                "fil" -> R.drawable.flag_philippines
                else -> null
            }
        }
        // postValue can be called off the main thread. It publishes the caller's own list object,
        // and of several posts made before delivery only the last arrives.
        languagesLiveData.postValue(languages)
    }
}
