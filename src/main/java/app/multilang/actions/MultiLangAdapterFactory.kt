/*
 * Creates the language adapter, sends its selections to a CategoryClickAction of kind 6 and
 * attaches it to the recycler.
 */
package app.multilang.actions

import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangAct
import app.category.CategoryClickAction
import app.ui.adapter.LanguageAdapter

fun MultiLangAct.initAdapter() = LanguageAdapter().apply {
    onLanguageSelected = CategoryClickAction(this@initAdapter, 6)
    binding.recycler.adapter = this
}
