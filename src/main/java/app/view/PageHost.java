package app.view;

import android.content.Context;

/**
 * Host contract for a tab page backed by a {@link PageWidget}.
 */
public interface PageHost {

    /**
     * Creates the underlying {@link PageWidget} for this page host.
     *
     * @param context a context for view creation
     *
     * @return the {@link PageWidget} instance backing this page host
     */
    PageWidget createView(Context context);

    /**
     * Three separate state flags; this contract does not say how active, loaded and closed relate.
     */
    boolean isActive();

    boolean isLoaded();

    boolean isClosed();

    void release();

    void reload();
}
