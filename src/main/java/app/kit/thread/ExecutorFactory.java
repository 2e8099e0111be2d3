/*
 * Builds a new executor on each create call, from an ExecutorConfig. The type picks the pool
 * shape, and poolSize overrides that shape's default count when it is positive. Each executor gets
 * its own thread factory, so threads are named after the config and numbered from 1. BACKGROUND
 * threads run at background priority, and all others at default priority.
 */
package app.kit.thread;

import android.os.Process;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes executors by type: IO grows on demand and drops idle threads after 60 s; DEFAULT and FIXED
 * have one thread per core (or poolSize); BACKGROUND two low-priority threads; SERIAL one thread;
 * SCHEDULED a scheduled pool; CUSTOM poolSize threads.
 */
public final class ExecutorFactory {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();
    /**
     * At least 2, so a single-core device still gets a two-thread DEFAULT pool.
     */
    private static final int CPU = Math.max(2, Runtime.getRuntime().availableProcessors());

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public ExecutorService create(ExecutorConfig config) {
        // The name defaults to the type's name, so an unnamed IO executor makes threads "IO-1",
        // "IO-2" and so on.
        ThreadFactory threads = threadFactory(config.name == null ? config.type.name() : config.name,
                config.type == ExecutorType.BACKGROUND ? Process.THREAD_PRIORITY_BACKGROUND : Process.THREAD_PRIORITY_DEFAULT);
        // Used only by the default branch, which covers DEFAULT, FIXED and CUSTOM.
        int size = config.poolSize > 0 ? config.poolSize : CPU;
        switch (config.type) {
            case IO:
                // With a SynchronousQueue, each task needs a free or new thread. Once 128 are
                // busy, further tasks are rejected with RejectedExecutionException.
                return new ThreadPoolExecutor(0, 128, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threads);
            case BACKGROUND:
                // poolSize 0 gives 2 threads, and poolSize 5 gives 5.
                return Executors.newFixedThreadPool(config.poolSize > 0 ? config.poolSize : 2, threads);
            case SERIAL:
                // Ignores poolSize. Tasks run one at a time, in the order they were submitted.
                return Executors.newSingleThreadExecutor(threads);
            case SCHEDULED:
                // poolSize 0 gives 1 core thread.
                return new ScheduledThreadPoolExecutor(config.poolSize > 0 ? config.poolSize : 1, threads);
            default:
                // With an unbounded queue, the pool never grows past size. Extra tasks wait in the
                // queue.
                ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threads);
                // Lets even core threads end after 30 s idle, so an idle pool keeps no threads.
                pool.allowCoreThreadTimeOut(true);
                return pool;
        }
    }

    private static ThreadFactory threadFactory(final String name, final int priority) {
        // One counter per factory call, so each executor numbers its own threads from 1.
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Set inside the new thread, because the one-argument setThreadPriority
                        // changes the thread that calls it.
                        Process.setThreadPriority(priority);
                        r.run();
                    }
                }, name + "-" + count.incrementAndGet());
            }
        };
    }
}
