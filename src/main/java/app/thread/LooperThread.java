package app.thread;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Looper;
import android.os.Process;

/**
 * Thread that prepares and runs its own {@link Looper}, with hooks around
 * looper preparation.
 */
public class LooperThread extends Thread {

    /**
     * Starts a new {@link LooperThread} and blocks until a {@link Handler} bound
     * to its Looper has been created.
     *
     * @param name     unused
     * @param threadRunnable optional runnable executed on the new thread before the looper is prepared
     * @param callback optional handler callback
     * @return the Handler instance, or {@code null} if waiting failed
     */
    public static Handler newHandlerThread(String name, final Runnable threadRunnable, final Callback callback) {
        // The anonymous subclass writes the Handler into this array, and the array also serves as
        // the lock.
        final Handler[] handlers = new Handler[1];
        Thread thread = new LooperThread() {
            @Override
            public void run() {
                if (threadRunnable != null) {
                    threadRunnable.run();
                }
                super.run();
            }

            @Override
            protected void onLooperPrepared(Looper looper) {
                synchronized (handlers) {
                    // The Handler is created on the looper thread before loop(). Messages posted
                    // now wait in the queue until loop() starts.
                    handlers[0] = new Handler(looper, callback);
                    handlers.notifyAll();
                }
            }
        };
        // Starting the thread under the lock stops onLooperPrepared from notifying before wait()
        // releases it, so the wakeup cannot be lost.
        synchronized (handlers) {
            try {
                thread.start();
                while (handlers[0] == null) handlers.wait();
            } catch (Throwable tr) {
                // After an interrupt the Handler may not exist yet, and null is returned.
                LoggerHolder.getLogger().warn(tr);
            }
        }
        return handlers[0];
    }

    /**
     * Returns a {@link Handler} bound to a new {@link LooperThread} with the provided
     * callback, blocking until the thread is running.
     *
     * @param callback handler callback
     * @return the Handler instance
     */
    public static Handler newHandler(Callback callback) {
        return newHandlerThread(null, null, callback);
    }

    /**
     * Returns a {@link Handler} bound to a new {@link LooperThread} with the provided
     * callback, blocking until the thread is running.
     *
     * @param threadRunnable optional runnable executed before the looper is prepared
     * @param callback optional handler callback
     * @return the Handler instance
     */
    public static Handler newHandlerWithTask(Runnable threadRunnable, Callback callback) {
        return newHandlerThread(null, threadRunnable, callback);
    }

    /**
     * Returns a {@link Handler} bound to a new {@link LooperThread}.
     *
     * @param name unused
     * @param callback handler callback
     * @return the Handler instance
     */
    public static Handler newNamedHandler(String name, Callback callback) {
        return newHandlerThread(name, null, callback);
    }

    private Looper looper;
    private int tid = -1;
    private int priority = Process.THREAD_PRIORITY_DEFAULT;

    /**
     * Obtains the {@link Looper} running on this thread, blocking until it is ready.
     *
     * @return the Looper instance, or {@code null} if the thread is not alive
     */
    public Looper getLooper() {
        if (!isAlive()) {
            return null;
        }

        synchronized (this) {
            // Rechecking isAlive stops a thread that dies before preparing from leaving callers
            // waiting. Interrupts are ignored and waiting resumes.
            while (isAlive() && looper == null) {
                try {
                    wait();
                } catch (Throwable tr) {
                    // no-op
                }
            }
        }
        return looper;
    }

    /**
     * Requests the backing {@link Looper} to stop, causing this thread to exit.
     *
     * @return {@code true} if termination was requested; {@code false} if no
     *         Looper was available
     */
    public boolean quitLooper() {
        Looper looper = getLooper();
        if (looper != null) {
            // quit() discards pending messages; loop() then returns and run() ends.
            looper.quit();
            return true;
        }
        return false;
    }

    @Override
    public void run() {
        try {
            onPreRun();
            tid = Process.myTid();
            Looper.prepare();
            // Publish the looper under the lock and wake getLooper waiters before the priority and
            // hooks run.
            synchronized (this) {
                looper = Looper.myLooper();
                notifyAll();
            }
            Process.setThreadPriority(priority);
            onLooperPrepared(looper);
            onStart();
            Looper.loop();
            // This is reached only after the looper quits. An exception skips it and leaves tid
            // set.
            tid = -1;
        } catch (Throwable tr) {
            // Every failure is logged here, so the thread ends without an uncaught exception.
            LoggerHolder.getLogger().crash(tr);
        }
    }

    /**
     * Hook run on this thread before the Looper is prepared.
     */
    @Deprecated
    public void onPreRun() {

    }

    /**
     * Called inside {@link #run()} after {@link Looper#prepare()} but before
     * {@link Looper#loop()}.
     *
     * @param looper the Looper configured for this thread
     */
    protected void onLooperPrepared(Looper looper) {
    }

    /**
     * Invoked after {@link #onLooperPrepared(Looper)}, just before the Looper starts looping.
     */
    protected void onStart() {

    }
}
