package app.view;

import android.view.View;

/**
 * View-backed page used by a {@link PageHost}.
 */
public interface PageWidget {

    /**
     * Listener attached through {@link #setListener(Listener2)}; declares no callbacks.
     */
    public interface Listener2 {
    }

    /**
     * Returns the underlying Android view object implementing this widget.
     *
     * @return the backing {@link View}
     */
    View getView();

    void setTitle(String title);

    /**
     * Listener2 has no methods, so this interface defines no callbacks that a listener would
     * receive.
     */
    void setListener(Listener2 listener);

    void loadUrl(String url);

    boolean canGoBack();
}
