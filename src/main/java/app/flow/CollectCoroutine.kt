package app.flow

import app.util.LibraryHelpers
import io.reactivex.rxjava3.core.ObservableEmitter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine body that passes every value of [flow] to [emitter] and then completes it.
 * A failure goes to the emitter; when the emitter rejects it, it is reported as undeliverable.
 */
fun <T : Any> collectCoroutine(flow: Flow<T>, emitter: ObservableEmitter<T>): suspend CoroutineScope.() -> Unit = {
    try {
        flow.collect { value -> emitter.onNext(value) }
        emitter.onComplete()
    } catch (e: Throwable) {
        // Cancellation is not treated as a failure: the emitter is completed instead.
        if (e !is CancellationException) {
            // tryOnError returns false once the emitter is disposed or terminated; only then is
            // the error routed to the fallback handlers.
            if (!emitter.tryOnError(e)) {
                val context = coroutineContext
                if (e !is CancellationException) {
                    try {
                        com.bumptech.glide.d.f0(e)
                    } catch (e2: Throwable) {
                        com.bumptech.glide.c.O(e, e2)
                        LibraryHelpers.handleCoroutineException(context, e)
                    }
                }
            }
        } else {
            emitter.onComplete()
        }
    }
}
