/*
 * Feeds a flow's emissions to view models or to another collector. Type 0 posts each list to
 * MainVM's wallpaper LiveData through postValue, so emit may run on any thread. Type 1 hands the
 * stored languages to MultiLangVM, and substitutes a built-in set when the stored list is empty.
 * Type 2 passes values on to a wrapped collector.
 */
package app.wallpaper.callbacks

import app.model.LanguageUI
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import com.wa.livewallpaper.wallpaper.ui.multilang.MultiLangVM
import kotlinx.coroutines.flow.FlowCollector

/**
 * type picks both the target's class and what each value is cast to; an unmatched type does
 * nothing.
 */
class ListCollector(val target: Any, val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // The cast checks only that the value is a List, because the element type is
                // erased. A non-list value throws ClassCastException and ends the collection.
                val list = value as List<Any?>
                (target as MainVM).wallpapersLiveData.postValue(list)
            }

            1 -> {
                val list = value as List<LanguageUI>
                // Fall back to the built-in languages when nothing is stored
                if (list.isEmpty()) {
                    // Each default gets id 0 and starts unselected. selectLanguage is called on
                    // every default, in list order, before the list reaches assignFlags.
                    val l1 = ArrayList<LanguageUI>()
                    val item1 = LanguageUI(0, "Argentina", "es-rAR", false)
                    val item2 = LanguageUI(0, "Afghanistan", "uz", false)
                    val item3 = LanguageUI(0, "Denmark", "da", false)
                    val item4 = LanguageUI(0, "English", "en", false)
                    val item5 = LanguageUI(0, "Spanish", "es", false)
                    val item6 = LanguageUI(0, "French", "fr", false)
                    val item8 = LanguageUI(0, "Hindi", "hi", false)
                    val item9 = LanguageUI(0, "Portuguese", "pt", false)
                    val item10 = LanguageUI(0, "Indonesia", "in", false)
                    val item11 = LanguageUI(0, "Philippines", "fil", false)
                    (target as MultiLangVM).selectLanguage(item1)
                    target.selectLanguage(item2)
                    target.selectLanguage(item3)
                    target.selectLanguage(item4)
                    target.selectLanguage(item5)
                    target.selectLanguage(item6)
                    target.selectLanguage(item8)
                    target.selectLanguage(item9)
                    target.selectLanguage(item10)
                    target.selectLanguage(item11)
                    l1.add(item1)
                    l1.add(item2)
                    l1.add(item3)
                    l1.add(item4)
                    l1.add(item5)
                    l1.add(item6)
                    l1.add(item8)
                    l1.add(item9)
                    l1.add(item10)
                    l1.add(item11)
                    // assignFlags receives the same ten instances that were passed to
                    // selectLanguage, so any change selectLanguage makes to them is visible here.
                    target.assignFlags(l1)
                } else {
                    (target as MultiLangVM).assignFlags(list.toMutableList())
                }
            }

            // target is cast only at emit time. A target that is not a FlowCollector fails on the
            // first non-null value, not when the collector is built.
            2 -> {
                // Forwards only non-null values
                if (value != null) (target as FlowCollector<Any>).emit(value)
            }

        }
    }
}
