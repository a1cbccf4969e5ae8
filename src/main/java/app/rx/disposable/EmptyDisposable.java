/*
 * Provides shared constants that act as an always-empty queue and a disposable with nothing to
 * release. Poll returns null, isEmpty returns true, clear and dispose do nothing, and offer throws
 * because nothing may be added. Both constants behave the same here.
 */
package app.rx.disposable;

import queue.FusedQueue;

public enum EmptyDisposable implements FusedQueue {
    INSTANCE,
    NEVER;


    @Override // queue.FusedQueue
    public final int fusionMode() {
        return 2;
    }

    @Override // queue.FusedQueue
    public final void clear() {
    }

    @Override // resource.DisposableResource
    public final void dispose() {
    }

    @Override // queue.FusedQueue
    public final boolean isEmpty() {
        return true;
    }

    @Override // queue.FusedQueue
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // queue.FusedQueue
    public final Object poll() {
        return null;
    }
}
