/*
 * Continuation base that holds a coroutine context and caches the interceptor's wrapper of itself;
 * intercepted() builds that wrapper once, and releaseIntercepted() hands it back to the
 * interceptor.
 */
package coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.Transient

public abstract class BaseContinuation(private val _context: CoroutineContext?, completion: Continuation<Any?>?) : BaseContinuationImpl(completion) {
    constructor(completion: Continuation<Any?>?) : this(completion?.context, completion)

    /**
     * Throws if the context is null, as when the secondary constructor gets a null completion.
     */
    override val context: CoroutineContext get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> = intercepted
        ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = this.intercepted
        // Without an interceptor the cache holds this itself, so nothing is released.
        if (intercepted != null && intercepted != this) {
            val interceptor = context[ContinuationInterceptor]
            interceptor!!.releaseInterceptedContinuation(intercepted)
        }
        // Marks this continuation as already released.
        this.intercepted = ReleasedContinuation
    }
}
