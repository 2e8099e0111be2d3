package app.kit.thread;

import android.os.HandlerThread;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import services.ThreadPoolService;

/**
 * Hands out shared executors that are created on first request, plus a new executor or handler
 * thread on each call of the getNew methods.
 */
public class ExecutorProvider implements ThreadPoolService {

    public volatile ExecutorService ioExecutor;
    public volatile ExecutorService defaultExecutor;
    public volatile ExecutorService backgroundExecutor;
    public volatile ExecutorService fixedExecutor;
    public volatile ExecutorService serialExecutor;
    public volatile ExecutorService scheduledExecutor;

    public volatile HandlerThread defaultHandlerThread;

    public ExecutorProvider() {
        // Started at construction, so getDefaultHandlerThread always returns a started thread.
        defaultHandlerThread = new HandlerThread("Default_Handler_Thread");
        defaultHandlerThread.start();
    }

    /**
     * Logs every request, not just creation, stamped with wall-clock milliseconds.
     */
    public final void logCreation(String servicename, String name) {
        Log.d("OnekitExecutorProvider", "Onekit_ThreadPoolService-" + servicename + "-" + name + "-" + System.currentTimeMillis());
    }

    @Override
    public ExecutorService getIOExcutor(String serviceName) {
        // Double-checked creation: the volatile field publishes the executor. The lock is
        // class-wide, so it is shared by all instances and all executor kinds.
        if (ioExecutor == null) {
            synchronized (ExecutorProvider.class) {
                if (ioExecutor == null) {
                    ExecutorFactory factory = ExecutorFactory.getInstance();
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.IO);
                    // The name is applied only for the first caller. Later callers share that
                    // executor under the first name.
                    builder.name = serviceName;
                    ioExecutor = factory.create(new ExecutorConfig(builder));
                }
            }
        }
        logCreation(serviceName, "IO_Excutor");
        return ioExecutor;
    }

    public ExecutorService getDefaultExector(String serviceName) {
        if (defaultExecutor == null) {
            synchronized (ExecutorProvider.class) {
                if (defaultExecutor == null) {
                    ExecutorFactory factory = ExecutorFactory.getInstance();
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.DEFAULT);
                    builder.name = serviceName;
                    defaultExecutor = factory.create(new ExecutorConfig(builder));
                }
            }
        }
        logCreation(serviceName, "Default_Excutor");
        return defaultExecutor;
    }

    /**
     * Each call creates a new FIXED executor, which the caller owns and must shut down.
     */
    public ExecutorService getNewExecutor(String serviceName) {
        ExecutorFactory factory = ExecutorFactory.getInstance();
        ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.FIXED);
        builder.name = serviceName;
        ExecutorService newExecutor = factory.create(new ExecutorConfig(builder));
        logCreation(serviceName, "Custom_Executor");
        return newExecutor;
    }

    public ExecutorService getBackgroundExecutor(String serviceName) {
        if (backgroundExecutor == null) {
            synchronized (ExecutorProvider.class) {
                if (backgroundExecutor == null) {
                    ExecutorFactory factory = ExecutorFactory.getInstance();
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.BACKGROUND);
                    builder.name = serviceName;
                    backgroundExecutor = factory.create(new ExecutorConfig(builder));
                }
            }
        }
        logCreation(serviceName, "Background_Excutor");
        return backgroundExecutor;
    }

    public ExecutorService getFixedExecutor(String serviceName) {
        if (fixedExecutor == null) {
            synchronized (ExecutorProvider.class) {
                if (fixedExecutor == null) {
                    ExecutorFactory factory = ExecutorFactory.getInstance();
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.FIXED);
                    builder.name = serviceName;
                    fixedExecutor = factory.create(new ExecutorConfig(builder));
                }
            }
        }
        logCreation(serviceName, "Fixed_Executor");
        return fixedExecutor;
    }

    public ExecutorService getSerialExecutor(String serviceName) {
        if (serialExecutor == null) {
            synchronized (ExecutorProvider.class) {
                if (serialExecutor == null) {
                    ExecutorFactory factory = ExecutorFactory.getInstance();
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.SERIAL);
                    builder.name = serviceName;
                    serialExecutor = factory.create(new ExecutorConfig(builder));
                }
            }
        }
        logCreation(serviceName, "Serial_Executor");
        return serialExecutor;
    }

    public ExecutorService getScheduledExecutor(String serviceName) {
        if (scheduledExecutor == null) {
            synchronized (ExecutorProvider.class) {
                if (scheduledExecutor == null) {
                    ExecutorFactory factory = ExecutorFactory.getInstance();
                    ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.SCHEDULED);
                    builder.name = serviceName;
                    // Pool size 1 is requested for the shared scheduled executor.
                    builder.poolSize = 1;
                    // The cast throws ClassCastException if the factory returns a non-scheduled
                    // executor for SCHEDULED.
                    scheduledExecutor = (ScheduledExecutorService) factory.create(new ExecutorConfig(builder));
                }
            }
        }
        logCreation(serviceName, "Scheduled_Executor");
        return scheduledExecutor;
    }

    public HandlerThread getDefaultHandlerThread(String serviceName) {
        logCreation(serviceName, "Default_Handler_Thread");
        return defaultHandlerThread;
    }

    /**
     * Each call starts a new thread at priority 0, the Android default. The caller must quit it.
     */
    public HandlerThread getNewHandlerThread(String serviceName, String threadName) {
        HandlerThread ht = new HandlerThread(threadName, 0);
        ht.start();
        logCreation(serviceName, "Handler_Thread");
        return ht;
    }

    public HandlerThread getNewHandlerThread(String serviceName, String threadName, int priority) {
        HandlerThread ht = new HandlerThread(threadName, priority);
        ht.start();
        logCreation(serviceName, "Handler_Thread");
        return ht;
    }

    public ExecutorService getNewExecutor(String serviceName, @Nullable ExecutorConfig config) {
        ExecutorService newExecutor;
        // A null config gives a FIXED executor, the same as the one-argument overload.
        if (config == null) {
            ExecutorFactory factory = ExecutorFactory.getInstance();
            ExecutorConfig.Builder builder = new ExecutorConfig.Builder(ExecutorType.FIXED);
            builder.name = serviceName;
            newExecutor = factory.create(new ExecutorConfig(builder));
            logCreation(serviceName, "Custom_Executor");
        } else {
            ExecutorType type = config.type;
            // Types that back the shared executors are rejected. Any other type is rewritten to
            // CUSTOM, which mutates the caller's config.
            if (type == ExecutorType.IO || type == ExecutorType.DEFAULT || type == ExecutorType.BACKGROUND) {
                throw new IllegalArgumentException();
            } else {
                config.type = ExecutorType.CUSTOM;
                newExecutor = ExecutorFactory.getInstance().create(config);
                logCreation(serviceName, "Custom_Executor");
            }
        }
        return newExecutor;
    }
}
