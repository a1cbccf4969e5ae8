/*
 * Requests Google Mobile Ads query signals for an ad unit and hands the result to a SignalCallback
 * that wraps a CompositeCallback built from the compressor, load callback and message queue. The
 * variant without an ad unit ID fetches nothing. It only records an unsupported-operation message,
 * then lowers the compressor's pending count under its lock and runs onComplete once that count
 * reaches zero.
 */
package ads

import adtype.AdKind
import android.content.Context
import callback.CompositeCallback
import com.bumptech.glide.g_2
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.query.QueryInfo
import kotlin.jvm.internal.m_2
import queue.MessageQueue
import app.image.BitmapCompressor

class AdSignalProvider(@JvmField val loadCallback: g_2) : m_2() {

	override fun r(
		context: Context,
		adUnitID: String,
		adType: AdKind,
		bitmapCompressor: BitmapCompressor,
		messageQueue: MessageQueue,
	) {
		val adRequest: AdRequest = AdRequest.Builder().build()
		val signalCallback = SignalCallback(
			adUnitID,
			CompositeCallback(bitmapCompressor,  /* id= */5, loadCallback, messageQueue),
			0
		)
		// The AdKind ordinal picks the format: 0 is interstitial, 1 is rewarded, and 2 or any
		// other value is banner.
		val ordinal = adType.ordinal
		QueryInfo.generate(
			context,
			when (ordinal) {
				0 -> AdFormat.INTERSTITIAL
				1 -> AdFormat.REWARDED
				2 -> AdFormat.BANNER
				else -> AdFormat.BANNER
			},
			adRequest,
			signalCallback
		)
	}

	override fun s(
		context: Context,
		adType: AdKind,
		bitmapCompressor: BitmapCompressor,
		messageQueue: MessageQueue,
	) {
		messageQueue.errorMessage = String.format(
			"Operation Not supported: %s.",
			"GMA v2000 - SCAR signal retrieval without a placementId not relevant"
		)
		synchronized(bitmapCompressor) {
			// The decrement happens under the compressor's lock so that concurrent completions
			// don't lose counts; going from 1 to 0 fires onComplete.
			bitmapCompressor.pendingCount--
			if (bitmapCompressor.pendingCount <= 0) {
				val onComplete = bitmapCompressor.onComplete as Runnable?
				if (onComplete != null) onComplete.run()
			}
		}
	}
}
