/*
 * Settings that ExecutorFactory reads, filled in through the builder. Only the type is required.
 */
package app.kit.thread;

/** What executor to make: its type, thread-name prefix and pool size (0 = the type's default). */
public class ExecutorConfig {
    public ExecutorType type;
    public String name;
    public int poolSize;

    /**
     * Copies the builder's fields, so later changes to the builder do not reach this config.
     */
    public ExecutorConfig(Builder builder) {
        this.type = builder.type;
        this.name = builder.name;
        this.poolSize = builder.poolSize;
    }

    public static class Builder {
        /**
         * Final and set in the constructor, so every builder has a type.
         */
        public final ExecutorType type;
        public String name;
        public int poolSize;

        public Builder(ExecutorType type) {
            this.type = type;
        }
    }
}
