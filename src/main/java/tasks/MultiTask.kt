/*
 * Packs many small, unrelated jobs into one Runnable: kind picks the branch, and first and second
 * carry that branch's inputs, cast to whatever types it expects. The branches lower thread
 * priority, run work under a StrictMode policy with a configurable throwable strategy, complete
 * work or future completers, subscribe and schedule on RxJava 2 and 3 types, resume continuations,
 * drain a bounded dispatcher's queue, and deliver a pending event. The three-argument secondary
 * constructor takes its arguments in reverse order. The one-argument constructor builds kind 17
 * with a fresh PendingEventQueue, which falls into the else branch.
 */
package tasks

import android.app.Activity
import android.os.StrictMode
import android.util.Log
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import context.EmptyContext
import coroutine.ResumableContinuation
import coroutine.ResumeDispatcher
import errors.CoroutineErrors
import events.EventDispatcher
import events.PendingEventQueue
import executor.ThreadConfig
import futures.FutureCompleter
import handler.LooperDispatcher
import limited.BoundedDispatcher
import rx2observable.Rx2SourceHolder
import rx2observable.Rx2SourceObserver
import rx2ref.Rx2DisposableRef
import rx2scheduler.Rx2ScheduleTask
import rx2scheduler.Rx2Scheduler
import rx2scheduler.Rx2TaskOwner
import rx2state.Rx2DisposeState
import rx3observable.Rx3SourceHolder
import rx3observable.Rx3SourceObserver
import rx3ref.Rx3DisposableRef
import rx3scheduler.Rx3PendingTask
import rx3scheduler.Rx3ScheduleTask
import rx3scheduler.Rx3Scheduler
import rx3scheduler.Rx3TaskOwner
import rx3state.Rx3DisposeState
import shared.MultiHandler
import work.WorkCompleter
import java.util.concurrent.ExecutionException

/**
 * 按 [kind] 选择要执行的任务，[first] 与 [second] 是该任务用到的对象。
 */
class MultiTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField var second: Any?) : Runnable {

    constructor(second: Any?, first: Any?, kind: Int) : this(kind, first, second)

    constructor(dispatcher: EventDispatcher) : this(17, dispatcher, PendingEventQueue(20, 0))

    override fun run() {
        when (kind) {
            0 -> {
                // Android treats higher priority numbers as lower priority, so the wrapped
                // Runnable runs at priority 10 rather than the thread's previous level.
                android.os.Process.setThreadPriority(10)
                (second as Runnable).run()
            }
            1 -> {
                val config = first as ThreadConfig
                // When detectNetwork is set, any network access on this thread kills the process
                // through penaltyDeath, and the policy stays installed on the thread after the
                // Runnable finishes.
                if (config.detectNetwork) StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                try {
                    (second as Runnable).run()
                } catch (e: Throwable) {
                    // throwableStrategy must be a MultiHandler: its kind 9 swallows the throwable,
                    // kind 10 logs it at level 6 (Log.ERROR) only when that tag is loggable, and
                    // any other kind rethrows it wrapped in RuntimeException.
                    when ((config.throwableStrategy as MultiHandler).kind) {
                        9 -> {}
                        10 -> if (Log.isLoggable("GlideExecutor", 6)) Log.e("GlideExecutor", "Request threw uncaught throwable", e)
                        else -> throw RuntimeException("Request threw uncaught throwable", e)
                    }
                }
            }
            2 -> (first as com.unity3d.scar.adapter.common.h).c.a((second as Activity))
            3 -> (second as WorkCompleter).complete(null)
            4 -> (second as FutureCompleter).complete(null)
            5 -> ((first as Rx2SourceHolder).source as io.reactivex.e).a(second as Rx2SourceObserver)
            // The handle returned by scheduleDirect is stored back into the same task's slot
            // through update.
            6 -> (second as Rx2ScheduleTask).slot.update((first as Rx2Scheduler).scheduleDirect((second as Rx2ScheduleTask)))
            7 -> {
                // The finally block marks the reference DISPOSED with lazySet whether or not the
                // Runnable throws.
                try {
                    (second as Runnable).run()
                } finally {
                    ((first as io.reactivex.b) as Rx2DisposableRef).lazySet(Rx2DisposeState.DISPOSED)
                }
            }
            // 此分支总是抛出 NullPointerException
            8 -> {
                (second as Rx3PendingTask).javaClass
                (first as Rx2TaskOwner).javaClass
                throw NullPointerException()
            }
            9 -> (first as Rx3SourceHolder).source.a(second as Rx3SourceObserver)
            10 -> (second as Rx3ScheduleTask).slot.update((first as Rx3Scheduler).scheduleDirect((second as Rx3ScheduleTask)))
            11 -> {
                // Same as kind 7, using the RxJava 3 reference and dispose state.
                try {
                    (second as Runnable).run()
                } finally {
                    ((first as io.reactivex.rxjava3.core.b) as Rx3DisposableRef).lazySet(Rx3DisposeState.DISPOSED)
                }
            }
            // 此分支总是抛出 NullPointerException
            12 -> {
                (second as Rx3PendingTask).javaClass
                (first as Rx3TaskOwner).javaClass
                throw NullPointerException()
            }
            // Kinds 13 and 14 read the continuation from opposite fields: first in kind 13, second
            // in kind 14.
            13 -> (first as ResumableContinuation).resumeIn(second as ResumeDispatcher)
            14 -> (second as ResumableContinuation).resumeInHandler(first as LooperDispatcher)
            15 -> {
                val task = second as ListenableFuture<*>
                // A cancelled future cancels the continuation with a null cause; otherwise the
                // value is read without reacting to thread interruption and resumed as a success.
                if (task.isCancelled) {
                    (first as ResumableContinuation).cancel(null)
                } else {
                    try {
                        (first as ResumableContinuation).resumeWith(Result.success(Uninterruptibles.getUninterruptibly(task)))
                    } catch (e: ExecutionException) {
                        val continuation = first as ResumableContinuation
                        // The ExecutionException is unwrapped so the continuation fails with the
                        // original cause; the !! throws NullPointerException if that cause is
                        // null.
                        val cause = e.cause!!
                        continuation.resumeWith(Result.failure(cause))
                    }
                }
            }
            // 连续执行队列中的任务，满 16 个后若需要则重新派发
            16 -> {
                // i counts tasks run in this call; second is overwritten with each next task, so
                // the same MultiTask carries the queue forward.
                var i = 0
                do {
                    try {
                        (second as Runnable).run()
                    } catch (e: Throwable) {
                        // A task's failure is passed to CoroutineErrors.handle with EmptyContext
                        // instead of propagating, so the loop still fetches the next task.
                        CoroutineErrors.handle(EmptyContext.instance, e)
                    }
                    val block = (first as BoundedDispatcher).nextTask()
                    if (block == null) {
                        // An empty queue ends the run without redispatching.
                        return
                    } else {
                        second = block
                    }
                    // After the 16th task, i is 16; if the inner dispatcher reports that a
                    // dispatch is needed, this MultiTask is handed to it holding the next task and
                    // the method returns, so one call runs at most 16 tasks in that case.
                    if (++i >= 16 && (first as BoundedDispatcher).inner.isDispatchNeeded(first as BoundedDispatcher)) {
                        (first as BoundedDispatcher).inner.dispatch((first as BoundedDispatcher), this)
                        return
                    }
                } while (true)
            }
            else -> {
                // A null from poll means no event was queued for this run, which raises
                // IllegalStateException before anything is delivered.
                val remove = (second as PendingEventQueue).poll() ?: throw IllegalStateException("No pending post available")
                (first as EventDispatcher).deliver(remove)
            }
        }
    }

}
