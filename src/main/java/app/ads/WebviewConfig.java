/*
 * An immutable holder for one flag, set at construction and read directly.
 */
package app.ads;

/** Red-packet WebView settings: whether to create the WebView ahead of use. */
public class WebviewConfig {
    public final boolean needPrecreate;

    public WebviewConfig(boolean needPrecreate) {
        this.needPrecreate = needPrecreate;
    }
}
