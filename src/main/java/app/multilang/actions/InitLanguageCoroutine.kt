/*
 * Gives firstPath and secondPath the same start code: the intent's "code" extra when isDupScreen
 * is set, else the stored KEY_LANGUAGE, which defaults to "en".
 */
package app.multilang.actions

import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangAct
import app.prefs.AppHolder

fun MultiLangAct.setDefaultLanguage() {
    if (isDupScreen) {
        val initialCode = intent.getStringExtra("code") ?: ""
        firstPath = initialCode
        secondPath = initialCode
    } else {
        val systemLanguage = AppHolder.sharedPreferences.getString("KEY_LANGUAGE", "en") ?: "en"
        firstPath = systemLanguage
        secondPath = systemLanguage
    }
}
