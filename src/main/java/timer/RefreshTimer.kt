/*
 * Counts down for one owner and, at the end, posts true to that owner's refresh LiveData, picked
 * by kind; the screens' observers react to that value. A CountDownTimer does nothing until start
 * is called, so whoever builds it must also start it.
 */
package timer

import android.os.CountDownTimer
import ads2.AdManager2
import com.wa.livewallpaper.wallpaper.ui.main.MainVM
import com.wa.livewallpaper.wallpaper.ui.main.home.HomeFragVM
import com.wa.livewallpaper.wallpaper.ui.main2.Main2VM
import com.wa.livewallpaper.wallpaper.ui.main2.collection.CollectionVM
import com.wa.livewallpaper.wallpaper.ui.main2.galtara.GaltaRaVM
import com.wa.livewallpaper.wallpaper.ui.main2.generate.GenerateVM
import com.wa.livewallpaper.wallpaper.ui.seeall.SeeAllVM

/**
 * One countdown for every screen's ad refresh. When it runs out it posts true to the owner's
 * LiveData that the screen observes; kind fixes the owner's type: 0 MainVM, 1 HomeFragVM,
 * 2 Main2VM, 3 GaltaRaVM, 4 CollectionVM, 5 GenerateVM, 7 SeeAllVM, 10 AdManager2. Kind 6
 * (PreviewVM) has nothing observing it.
 */
class RefreshTimer(val kind: Int, millisInFuture: Long, val owner: Any) :
    CountDownTimer(millisInFuture, 1000L) {

    /**
     * Ticks arrive every 1000 ms and are ignored; only the end matters. With millisInFuture at
     * 20000, the post comes about 20 seconds after start.
     */
    override fun onTick(millisUntilFinished: Long) {}

    /**
     * postValue hands the value over to the main thread. LiveData notifies its observers again
     * even when the value was already true, so each run-out brings a fresh refresh. Kinds not
     * listed here, 6 among them, post nothing.
     */
    override fun onFinish() {
        when (kind) {
            0 -> (owner as MainVM).healthLiveData.postValue(true)
            1 -> (owner as HomeFragVM).eventLiveData.postValue(true)
            2 -> (owner as Main2VM).resultLiveData.postValue(true)
            3 -> (owner as GaltaRaVM).messageLiveData.postValue(true)
            4 -> (owner as CollectionVM).liveData.postValue(true)
            5 -> (owner as GenerateVM).liveData.postValue(true)
            7 -> (owner as SeeAllVM).stateLiveData.postValue(true)
            10 -> (owner as AdManager2).loadState.postValue(true)
        }
    }
}
