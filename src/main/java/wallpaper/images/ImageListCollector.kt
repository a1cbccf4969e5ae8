package wallpaper.images

import android.content.Context
import com.bumptech.glide.c
import kotlinx.coroutines.flow.FlowCollector

class ImageListCollector(private val context: Context) {
    suspend fun collect(flow: FlowCollector<List<*>>) {
        try {
            val list = c.K(context)
            flow.emit(list)
        } catch (e: Exception) {
            e.printStackTrace()
            // On any failure an empty list is emitted, so the collector still receives one value.
            flow.emit(mutableListOf<Nothing>())
        }
    }
}
