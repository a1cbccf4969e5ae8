/*
 * Makes threads through a wrapped factory, wraps each runnable in a MultiTask that carries this
 * factory, and names each thread with a per-factory counter.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.BaseThreadFactory;
import tasks.MultiTask;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory threadFactory;

    public final String name;

    public final ThreadDefaults defaults = ThreadDefaults.DEFAULT_PRIORITY;
    public final boolean enabled;

    public final AtomicInteger threadNumber;

    public NamedThreadFactory(BaseThreadFactory factory, String name, boolean enabled) {
        this.threadNumber = new AtomicInteger();
        this.threadFactory = factory;
        this.name = name;
        this.enabled = enabled;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.threadFactory.newThread(new MultiTask(1, this, runnable));
        // The counter starts at 0, and getAndIncrement gives concurrent callers distinct numbers.
        // So a factory named source yields glide-source-thread-0, then glide-source-thread-1.
        thread.setName("glide-" + this.name + "-thread-" + this.threadNumber.getAndIncrement());
        return thread;
    }
}
