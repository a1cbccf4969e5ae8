/*
 * One function object whose kind picks the action. 0 finishes the activity, and 2 submits
 * PagingData to the adapter on the main dispatcher. 1 and every other value cast the argument to
 * Boolean and pass it to onAdLoaded.
 */
package seeall

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import app.model.ItemImage
import util.ViewUtils
import com.wa.livewallpaper.wallpaper.ui.seeall.SeeAllAct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class SeeAllCallback(@JvmField val activity: SeeAllAct, @JvmField val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind){
            0->{
                activity.finish()
            }
            1->{
                onAdLoaded(p1 as Boolean)
            }
            2->{
                val data = p1 as PagingData<ItemImage>
                // submitData suspends, so it runs in the activity's lifecycle scope. If the
                // adapter is null, the data is dropped.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    activity.adapter?.submitData(activity.lifecycle, data)
                }
            }
            else->{
                onAdLoaded(p1 as Boolean)
            }
        }
    }

    /**
     * Kind 1 shows or hides the banner container according to the flag. Any other kind ignores the
     * flag and calls loadBanner.
     */
    fun onAdLoaded(adLoaded:Boolean){
        when(kind){
            1->{
                AppLog.logger.log("Buthh: adLoaded ${adLoaded}")
                if (adLoaded){
                    ViewUtils.visible(activity.binding.rlBanner)
                }
                else{
                    ViewUtils.gone(activity.binding.rlBanner)
                }
            }
            else->{
                activity.loadBanner()
            }
        }
    }
}
