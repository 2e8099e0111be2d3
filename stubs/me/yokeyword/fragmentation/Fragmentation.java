// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): its global settings, of which
// the exception handler is used (it hears of transactions made after the state was saved); not the
// real library.
package me.yokeyword.fragmentation;

import androidx.annotation.NonNull;

public class Fragmentation {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static volatile Fragmentation sInstance;
    final boolean debug;
    final int mode;
    final ExceptionHandler handler;

    private Fragmentation(FragmentationBuilder builder) {
        debug = builder.debug;
        mode = builder.mode;
        handler = builder.handler;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    static void report(Exception e) {
        Fragmentation f = sInstance;
        if (f != null && f.handler != null) f.handler.onException(e);
    }

    public interface ExceptionHandler {
        void onException(@NonNull Exception e);
    }

    public static class FragmentationBuilder {
        private boolean debug;
        private int mode = NONE;
        private ExceptionHandler handler;

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        public FragmentationBuilder handleException(ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        public Fragmentation install() {
            sInstance = new Fragmentation(this);
            return sInstance;
        }
    }
}
