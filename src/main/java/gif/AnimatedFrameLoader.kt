/*
 * Drives GIF playback one frame at a time. loadNextFrame moves the sequence's frame pointer
 * forward, creates a GifFrame target due at the current frame's delay, and starts a Glide bitmap
 * load into it. showFrame receives the loaded frame, makes it the displayed frame, updates each
 * registered GifDrawable, and then calls loadNextFrame again to keep the loop going. isStarted,
 * isPending, isPause and pendingFrame gate this loop so that at most one load runs at a time.
 * Frames that are replaced or held back are posted to the main-looper handler as message 2.
 */
package gif

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import cache.CacheStrategies
import com.bumptech.glide.b
import com.bumptech.glide.l_2
import com.bumptech.glide.o_2
import decoder.FrameInfo
import decoder.FrameSequence
import decoder.GifFrameSequence
import j6.a0_2
import key.ValueKey
import kotlin.jvm.internal.m_2
import load.TransformationKey
import pool.BitmapStore
import request.LoadOptions
import transform.FrameTransformation
import util.BitmapUtils

class AnimatedFrameLoader(glide: b, frameSequence: GifFrameSequence, i: Int, i1: Int,
    transformation: FrameTransformation, bitmap: Bitmap) {
	/**
	 * showFrame walks this list from the last entry to the first and casts each entry to
	 * GifDrawable.
	 */
	@JvmField
	val callbacks: ArrayList<FrameCallback> = ArrayList<FrameCallback>()
	@JvmField
	val requestManager: o_2
	@JvmField
	val bitmapPool: BitmapStore
	@JvmField
	val handler: Handler
	@JvmField
	var requestBuilder: l_2<Bitmap>
	@JvmField
	val frameSequence: FrameSequence
	@JvmField
	var isStarted: Boolean = false
	/**
	 * True while a frame load is in flight; only showFrame clears it, so loadNextFrame does
	 * nothing until the load delivers.
	 */
	@JvmField
	var isPending: Boolean = false
	@JvmField
	var isPause: Boolean = false
	@JvmField
	var nextFrame: GifFrame? = null
	/**
	 * Holds a frame that arrived while not started; the next loadNextFrame shows it at once
	 * instead of loading a new one.
	 */
	@JvmField
	var pendingFrame: GifFrame? = null
	/**
	 * Set by setFrameTransformation and returned to bitmapPool when the first frame that has a
	 * bitmap is shown.
	 */
	@JvmField
	var pendingBitmap: Bitmap? = null
	@JvmField
	var displayedFrame: GifFrame? = null
	/**
	 * Byte size of the bitmap passed to setFrameTransformation, measured with BitmapUtils.getSize.
	 */
	@JvmField
	var bitmapSize: Int = 0
	@JvmField
	var frameWidth: Int = 0
	@JvmField
	var frameHeight: Int = 0

	fun loadNextFrame() {
		if (!this.isStarted || this.isPending) {
			return
		}
		val pending = this.pendingFrame
		if (pending != null) {
			this.pendingFrame = null
			this.showFrame(pending)
			return
		}
		this.isPending = true
		val sequence = this.frameSequence as GifFrameSequence
		val header = sequence.header
		val frameCount = header.frameCount
		// Delay of the current frame, -1 for an index outside the sequence, 0 when nothing is decoded yet
		val nextDelay = if (frameCount > 0 && sequence.framePointer >= 0) {
			val framePointer = sequence.framePointer
			if (framePointer >= 0 && framePointer < frameCount) (header.frames[framePointer] as FrameInfo).delay else -1
		} else {
			0
		}
		// The due time is now plus the current frame's delay. For example, an uptime of 1000 with
		// a delay of 100 gives 1100, and a delay of -1 gives 999.
		val targetTime = SystemClock.uptimeMillis() + nextDelay.toLong()
		// The pointer wraps around. With 3 frames it goes from 2 back to 0, and from the starting
		// value of -1 it goes to 0.
		sequence.framePointer = (sequence.framePointer + 1) % sequence.header.frameCount
		val nextIndex = sequence.framePointer
		this.nextFrame = GifFrame(this.handler, nextIndex, targetTime)

		// A random signature gives each frame request its own cache key, so one frame's load never
		// matches another's.
		val key = ValueKey(Math.random())
		val temp =
			this.requestBuilder.y(LoadOptions().signature(key))
				.E(
					this.frameSequence)
		temp.D(this.nextFrame, null,
			temp, m_2.d_3)
	}

	/**
	 * When paused, the frame goes straight back to the handler and no next load starts. When not
	 * started, the frame is kept in pendingFrame. A frame with no bitmap is not shown, but it
	 * still triggers the next load.
	 */
	fun showFrame(frame: GifFrame) {
		this.isPending = false
		if (this.isPause) {
			this.handler.obtainMessage(2, frame).sendToTarget()
			return
		}
		if (!this.isStarted) {
			this.pendingFrame = frame
			return
		}
		if (frame.bitmap != null) {
			if (this.pendingBitmap != null) {
				this.bitmapPool.put(this.pendingBitmap!!)
				this.pendingBitmap = null
			}
			val previous = this.displayedFrame
			this.displayedFrame = frame
			for (i in this.callbacks.size - 1 downTo 0) {
				val animationState = this.callbacks[i] as GifDrawable
				// Walk up to the outermost callback to see whether the drawable is still attached
				var parent: Drawable.Callback? = animationState.getCallback()
				while (parent is Drawable) {
					parent = parent.getCallback()
				}
				// A chain with no root callback means the drawable is no longer attached to
				// anything, so it is stopped and redrawn.
				if (parent == null) {
					animationState.stop()
					animationState.invalidateSelf()
				} else {
					animationState.invalidateSelf()
					val frameLoader = animationState.state.frameLoader
					val shownFrame = frameLoader.displayedFrame
					// A loop is counted when the shown frame is the last one, for example index 9
					// of 10 frames.
					if ((if (shownFrame != null) shownFrame.index else -1) ==
						(frameLoader.frameSequence as GifFrameSequence).header.frameCount - 1) {
						animationState.loopCount++
					}
					val maxLoopCount = animationState.maxLoopCount
					// A maxLoopCount of -1 means the animation repeats without limit. Otherwise,
					// once loopCount reaches the limit, each AnimationCallback gets onAnimationEnd
					// and the drawable stops.
					if (maxLoopCount != -1 && animationState.loopCount >= maxLoopCount) {
						val animationCallbacks = animationState.animationCallbacks
						if (animationCallbacks != null) {
							val size = animationCallbacks.size
							var index = 0
							while (index < size) {
								(animationState.animationCallbacks[index] as Animatable2Compat.AnimationCallback)
									.onAnimationEnd(animationState)
								++index
							}
						}
						animationState.stop()
					}
				}
			}
			// The frame shown before is handed back so that it can be cleared
			if (previous != null) {
				this.handler.obtainMessage(2, previous).sendToTarget()
			}
		}
		this.loadNextFrame()
	}

	/**
	 * Extends requestBuilder with the transformation so later frame loads apply it. It also
	 * records the bitmap's byte size and dimensions, and stores the bitmap as pendingBitmap.
	 */
	fun setFrameTransformation(transformation: TransformationKey,
		bitmap: Bitmap) {
		a0_2.k(transformation)
		a0_2.k(bitmap)
		pendingBitmap = bitmap
		requestBuilder = requestBuilder.y(LoadOptions().transform(transformation,
				true)
		)
		bitmapSize = BitmapUtils.getSize(bitmap)
		frameWidth = bitmap.width
		frameHeight = bitmap.height
	}

	/**
	 * Frame loads skip the memory cache and are sized to i by i1. The handler runs on the main
	 * looper, so message 2 is handled on the UI thread.
	 */
	init {
		val bitmapPool = glide.a
		val glideContext = glide.c
		val requestManager = b.e(glideContext.baseContext)
		val bitmapRequestManager = b.e(glideContext.baseContext)
		val requestBuilder = l_2(bitmapRequestManager.a, bitmapRequestManager, Bitmap::class.java, bitmapRequestManager.b)
			.y(o_2.k)
			.y(
				LoadOptions()
					.diskCacheStrategy(CacheStrategies.frameStrategy)
					.useAnimationPool()
					.skipMemoryCache(true)
					.override(i, i1)
			)
		this.requestManager = requestManager
		this.handler = Handler(Looper.getMainLooper(), FrameHandlerCallback(this))
		this.bitmapPool = bitmapPool
		this.requestBuilder = requestBuilder
		this.frameSequence = frameSequence
		// This must run after requestBuilder is assigned, because it builds on that field.
		setFrameTransformation(transformation, bitmap)
	}
}
