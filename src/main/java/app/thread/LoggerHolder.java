package app.thread;

import app.log.TaggedLogger;

/**
 * Holder for the shared {@link TaggedLogger} instance used by {@link LooperThread}.
 */
public class LoggerHolder {

    private static TaggedLogger logger;

    /**
     * Returns a {@link TaggedLogger} instance configured for the
     * {@code "MOBSDK"} tag, creating it on first use.
     *
     * @return the singleton logger
     */
    public synchronized static TaggedLogger getLogger() {
        // Creation happens under the class lock, so concurrent first calls share one logger.
        if (logger == null) {
            logger = TaggedLogger.forTag("MOBSDK");
        }
        return logger;
    }
}
