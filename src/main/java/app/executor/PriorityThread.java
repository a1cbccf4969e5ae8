package app.executor;

public final class PriorityThread extends Thread {

    // Lowers this thread's scheduling priority before running.
    @Override
    public final void run() {
        // Must run inside run(), because setThreadPriority(int) affects only the calling thread.
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
