/*
 * Glide model loader over URIs with modes set by kind. Kind 0 accepts any URI that l_2.z passes
 * and loads it through FileUriFetcher. Kind 1 accepts only those without a "video" path segment,
 * and kind 2 and up only those with one; both fetch a media store thumbnail via
 * ThumbnailFetcherBuilder. Glide checks handles before buildLoadData, and a null result from
 * buildLoadData declines the request.
 */
package thumbnail

import android.content.Context
import android.net.Uri
import com.bumptech.glide.load.Options
import thumbnail.ModelLoader
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.signature.ObjectKey
import kotlin.jvm.internal.l_2
import mediastore.ImageThumbnailLookup
import mediastore.ThumbnailFetcherBuilder
import mediastore.VideoThumbnailLookup

/**
 * ModelLoader for media store URIs. [kind] 0 loads the media file itself, 1 image thumbnails
 * and any other value video thumbnails.
 */
@Suppress("UNCHECKED_CAST")
class UriThumbnailLoader(
    ctx: Context,
    val kind: Int
) : ModelLoader<Any, Any> {

    /**
     * Kinds 1 and 2 store the application context, and every other kind stores the context it was
     * given.
     */
    val context: Context = if (kind == 1 || kind == 2) ctx.applicationContext else ctx

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? {
        return buildLoadData(model as Uri, width, height, options) as ModelLoader.LoadData<Any>?
    }

    override fun handles(model: Any): Boolean {
        return isThumbnailUri(model as Uri)
    }

    fun isThumbnailUri(uri: Uri): Boolean {
        return when (kind) {
            0 -> l_2.z(uri)
            1 -> l_2.z(uri) && "video" !in uri.pathSegments
            else -> l_2.z(uri) && "video" in uri.pathSegments
        }
    }

    fun buildLoadData(
        uri: Uri,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<*>? {
        // Thumbnails only for sizes up to 512x384; Int.MIN_VALUE marks the original size
        val validSize = width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
        return when (kind) {
            // The media file itself
            0 -> ModelLoader.LoadData(ObjectKey(uri), FileUriFetcher(context, uri))

            // Image thumbnail
            1 -> {
                if (!validSize) null
                else {
                    ModelLoader.LoadData(
                        ObjectKey(uri),
                        ThumbnailFetcherBuilder.build(context, uri, ImageThumbnailLookup(context.contentResolver))
                    )
                }
            }

            // Video thumbnail, only when the default frame is requested
            else -> {
                if (!validSize) null
                else {
                    // Glide's default TARGET_FRAME is -1. Any request for a specific frame time
                    // therefore gets null here and is left to other loaders.
                    val seek = options.get(VideoDecoder.TARGET_FRAME)
                    if (seek == -1L) {
                        ModelLoader.LoadData(
                            ObjectKey(uri),
                            ThumbnailFetcherBuilder.build(context, uri, VideoThumbnailLookup(context.contentResolver))
                        )
                    } else {
                        null
                    }
                }
            }
        }
    }
}
