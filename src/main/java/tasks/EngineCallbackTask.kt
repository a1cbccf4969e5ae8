/*
 * Runs on an executor to hand a load job's outcome to one ReadyCallback, which must be a
 * LoadRequest: kind 0 reports engine.exception through onFailed, and any other kind delivers
 * engine.resource through onReady. Both paths verify the request, then lock the request's lock and
 * then the job, in that order. They skip delivery when the callback is no longer registered with
 * the job, and reach decrementPending whether or not anything was delivered.
 */
package tasks

import request.LoadRequest
import request.ReadyCallback

/**
 * 在请求锁和任务锁内，把加载任务的结果（失败或资源）交给回调。
 */
class EngineCallbackTask constructor(
    @JvmField val engine: LoadJob,
    @JvmField val callback: ReadyCallback,
    /** 0：通知加载失败；其他值：通知资源就绪 */
    @JvmField val kind: Int
) : Runnable {

    private fun deliverResource() {
        val resourceCallback = callback as LoadRequest
        resourceCallback.verifier.verify()
        synchronized(resourceCallback.lock) {
            synchronized(engine) {
                /* 仅当回调仍登记在任务中时才交付资源 */
                if (engine.callbacks.entries.contains(CallbackEntry(callback, kotlin.jvm.internal.m_2.e_3))) {
                    // The resource is acquired before onReady is called, and callResourceReady
                    // runs only after onReady returns normally.
                    engine.resource.acquire()
                    try {
                        callback.onReady(engine.resource, engine.dataSource, engine.fromAlternateKey)
                    } catch (e: Throwable) {
                        // A throwable from onReady is wrapped in CallbackFailure and leaves both
                        // synchronized blocks, so neither callResourceReady nor decrementPending
                        // runs on that path.
                        throw CallbackFailure(e)
                    }
                    engine.callResourceReady(callback)
                }
                engine.decrementPending()
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val resourceCallback = callback as LoadRequest
                resourceCallback.verifier.verify()
                synchronized(resourceCallback.lock) {
                    synchronized(engine) {
                        if (engine.callbacks.entries.contains(CallbackEntry(callback, kotlin.jvm.internal.m_2.e_3))) {
                            try {
                                callback.onFailed(engine.exception, 5)
                            } catch (e: Throwable) {
                                // As on the resource path, a throwable from onFailed escapes
                                // wrapped in CallbackFailure and skips decrementPending.
                                throw CallbackFailure(e)
                            }
                        }
                        engine.decrementPending()
                    }
                }
            }
            else -> deliverResource()
        }
    }
}
