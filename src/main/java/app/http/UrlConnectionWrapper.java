/*
 * Wraps a URL connection in a monitoring type chosen by its protocol class, but only while
 * BufferConfig.enabled is set. In every other case the connection is returned unchanged.
 */
package app.http;

import java.net.HttpURLConnection;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

import app.config.BufferConfig;

public final class UrlConnectionWrapper {

    public static URLConnection wrap(URLConnection connection) {
        if (BufferConfig.enabled) {
            // HTTPS is checked first because HttpsURLConnection extends HttpURLConnection, so the
            // plain HTTP branch would also match it.
            if (connection instanceof HttpsURLConnection) {
                return new MonitoredHttpsConnection((HttpsURLConnection) connection);
            } else if (connection instanceof HttpURLConnection) {
                return new HttpConnWrapper((HttpURLConnection) connection);
            }
        }
        return connection;
    }

}
