package wallpaper.images

import android.content.Context
import util.ViewUtils
import kotlinx.coroutines.flow.FlowCollector

class ImageListCollector(private val context: Context) {
    suspend fun collect(flow: FlowCollector<List<*>>) {
        val list = try {
            c.K(context)
        } catch (e: Exception) {
            e.printStackTrace()
            // On a failed read an empty list is emitted, so the collector still receives one value.
            mutableListOf<Nothing>()
        }
        flow.emit(list)
    }
}
