/*
 * A Glide transformation that blurs by resampling. The bitmap is shrunk with filtering to an
 * eighth of the target size and then scaled back up, so the detail lost in the shrink reads as
 * blur. Its cache key, equals and hashCode are constant, since the transformation has no
 * parameters.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Blurs the preview background: the image is shrunk to an eighth and stretched back. */
class ImageTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // maxOf(1, …) keeps small targets valid: a 1080×1920 target shrinks to 135×240, while a
        // 5-pixel width would shrink to 0, which createScaledBitmap rejects.
        val small = Bitmap.createScaledBitmap(toTransform, maxOf(1, outWidth / 8), maxOf(1, outHeight / 8), true)
        return Bitmap.createScaledBitmap(small, outWidth, outHeight, true)
    }

    /**
     * No instance differs from another, so one fixed key serves them all; changing the effect
     * needs a new key, or results already cached stay in use.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("transform.ImageTransformation".toByteArray())
    }

    /**
     * Every instance equals every other, which lets Glide's memory cache reuse results across
     * instances.
     */
    override fun equals(other: Any?) = other is ImageTransformation

    override fun hashCode() = "transform.ImageTransformation".hashCode()
}
