package app.rx.disposable;

import io.reactivex.exceptions.ProtocolViolationException;

import j6.a0_2;

import java.util.concurrent.atomic.AtomicReference;

import resource.DisposableResource;

public enum DisposableHelper implements DisposableResource {
    DISPOSED;

    // Marks the reference as disposed and disposes whatever it held before.
    public static void dispose(AtomicReference atomicReference) {
        DisposableResource current = (DisposableResource) atomicReference.get();
        DisposableHelper disposed = DISPOSED;
        // Fast path that skips the atomic swap when the reference is already disposed.
        if (current != disposed) {
            // getAndSet hands the old value to exactly one caller, so it is disposed only once
            // even when calls race.
            DisposableResource previous = (DisposableResource) atomicReference.getAndSet(disposed);
            if (previous != disposed && previous != null) {
                previous.dispose();
            }
        }
    }

    // Stores the resource only if the reference is empty; otherwise disposes it
    // and reports an error unless the reference was already disposed.
    public static void setOnce(AtomicReference atomicReference, DisposableResource resource) {
        if (resource == null) {
            // Rejecting null here keeps null meaning "empty" in the reference.
            throw new NullPointerException("d is null");
        }
        int failed = 0;
        while (true) {
            // Retries only when the compare failed but the value now reads as null. Any non-null
            // value counts as already set.
            if (!atomicReference.compareAndSet(null, resource)) {
                if (atomicReference.get() != null) {
                    failed = 1;
                    break;
                }
            } else {
                break;
            }
        }
        if (failed != 0) {
            resource.dispose();
            // A late resource arriving after disposal is dropped silently. A second real set is
            // reported.
            if (atomicReference.get() != DISPOSED) {
                a0_2.x(new ProtocolViolationException("Disposable already set!"));
            }
        }
    }

    @Override // resource.DisposableResource
    public final void dispose() {
    }
}
