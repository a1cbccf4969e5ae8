/*
 * Gives the intro screen its three pages as LiveData, each an IntroUI of a title and a drawable.
 * The titles are read through App.instance once, when the view model is built, so they stay in
 * whatever language was applied at that moment.
 */
package introvm

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.model.IntroUI
import com.wa.livewallpaper.wallpaper.App
import com.wa.livewallpaper.wallpaper.R

class IntroViewModel : BaseViewModel() {
    // The intro pages, in order
    val introItems = MutableLiveData(
        listOf(
            IntroUI(App.instance.getString(R.string.intro_title_1), R.drawable.img_intro_1),
            IntroUI(App.instance.getString(R.string.intro_title_2), R.drawable.img_intro_2),
            IntroUI(App.instance.getString(R.string.intro_title_3), R.drawable.img_intro_3)
        )
    )
}
