package belvaren

import app.wallpaper.callbacks.ListCollector
import io.reactivex.f_2
import io.reactivex.g_2
import j6.a0_2
import j6.k0_2
import j6.x0_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.m_2
import m6.i_2
import s5.h

/**
 * Bridges a flow into both Rx subscription interfaces. Each subscribe call starts its own job in
 * the given context, so every subscriber collects the flow separately.
 */
class CoroutineObservable(
    val flow: i_2,
    val context: h
) : g_2, io.reactivex.rxjava3.core.g_2 {

    override fun subscribe(emitter: f_2) {
        val job = m_2.u(
            x0_2.a,
            k0_2.b.plus(context),
            3
        ) {
            val localEmitter = emitter
            try {
                // onComplete below runs only after collect returns normally. Failures and
                // cancellation are handled in the catch instead.
                flow.collect(ListCollector(localEmitter, 4))
                // Completes the stream once the collection ends, unless it was already disposed.
                val createEmitter = localEmitter as m4.b
                // Checking against DISPOSED keeps a disposed subscriber from getting a terminal
                // signal. The finally disposes the emitter even if onComplete throws.
                if (createEmitter.get() !== h4.b.DISPOSED) {
                    try {
                        createEmitter.a.onComplete()
                    } finally {
                        h4.b.a(createEmitter)
                    }
                }
            // It is common for coroutines to be cancelled and throw an exception in the
            // process. Since RxJava providers (Flowable / Observable) are intended to be
            // terminal (throw a terminal exception downstream once) it is necessary to
            // not publish a CancellationException to the RxJava stream. Instead, catch
            // the cancellation exception and complete the stream with a call to onComplete
            } catch (exception: Throwable) {

                if (exception !is CancellationException) {
                    // A false result from c falls through to the handling below so the error is
                    // not lost. If that handling itself throws, both exceptions are reported
                    // against this coroutine's context.
                    if (!(localEmitter as m4.b).c(exception)) {
                        val coroutineContext = this.coroutineContext
                        try {
                            a0_2.x(exception)
                        } catch (handlerException: Throwable) {
                            com.bumptech.glide.c.O(exception, handlerException)
                            f7.b.E(coroutineContext, exception)
                        }
                    }
                } else {
                    val createEmitter = localEmitter as m4.b
                    if (createEmitter.get() !== h4.b.DISPOSED) {
                        try {
                            createEmitter.a.onComplete()
                        } finally {
                            h4.b.a(createEmitter)
                        }
                    }
                }
            }
        }

        // The subscription creates a disposable scope used to cancel the coroutine if
        // the Rx stream gets disposed so that work is no longer performed.
        val disposable = JobDisposable(job)
        (emitter as m4.b).b(disposable)
    }

    /**
     * Same pattern for the rxjava3 observer. The collecting body is passed in as r6.b instead of
     * an inline lambda.
     */
    override fun subscribe(observer: io.reactivex.rxjava3.core.f_2) {
        val job = m_2.u(
            x0_2.a,
            k0_2.b.plus(context),
            3,
            r6.b(flow, observer, null)
        )

        // The subscription creates a disposable scope used to cancel the coroutine if
        // the Rx stream gets disposed so that work is no longer performed.
        val disposable = r6.a_2(job)
        (observer as c5.b).b(disposable)
    }
}
