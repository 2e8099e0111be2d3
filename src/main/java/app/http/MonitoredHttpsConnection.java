/*
 * Wraps an existing HttpsURLConnection and forwards every call to it, TLS queries and settings
 * included. It writes one debug line with the method, URL, status and the time from the wrapper's
 * creation to the first status seen. The handshake, certificates, headers and streams all belong
 * to the delegate, and this class adds only the timing and a one-shot flag. The line is logged by
 * whichever comes first: getResponseCode, or getInputStream on success or failure. Header reads,
 * getContent and the error stream log nothing.
 */
package app.http;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

/** An HTTPS connection that does what the wrapped one does and logs each response. */
final class MonitoredHttpsConnection extends HttpsURLConnection {
    /**
     * The connection that performs the handshake and the request. Every override reads or changes
     * it, not the superclass's own fields.
     */
    private final HttpsURLConnection delegate;

    MonitoredHttpsConnection(HttpsURLConnection delegate) {
        // The HttpsURLConnection constructor needs a URL, so the delegate's URL is passed.
        super(delegate.getURL());
        this.delegate = delegate;
    }

    /**
     * The cipher suite and certificates come from the delegate's handshake, so these work only
     * after it has connected.
     */
    @Override public String getCipherSuite() { return delegate.getCipherSuite(); }
    @Override public Certificate[] getLocalCertificates() { return delegate.getLocalCertificates(); }
    /**
     * An unverified peer makes the delegate throw SSLPeerUnverifiedException, which passes through
     * unchanged.
     */
    @Override public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException { return delegate.getServerCertificates(); }
    /**
     * The verifier is set on the delegate, because the delegate checks the host name during its
     * handshake.
     */
    @Override public void setHostnameVerifier(HostnameVerifier verifier) { delegate.setHostnameVerifier(verifier); }
    @Override public HostnameVerifier getHostnameVerifier() { return delegate.getHostnameVerifier(); }
    /**
     * The socket factory is set on the delegate too, for the same reason.
     */
    @Override public void setSSLSocketFactory(SSLSocketFactory factory) { delegate.setSSLSocketFactory(factory); }
    @Override public SSLSocketFactory getSSLSocketFactory() { return delegate.getSSLSocketFactory(); }

    /**
     * Taken at construction, so the logged time runs from wrapping, not from connect. Wrapped at
     * 500 ms and answered at 900 ms, it logs "in 400 ms".
     */
    private final long start = System.currentTimeMillis();
    /**
     * Keeps the log to one line per connection, however often the status is read.
     */
    private boolean reported;

    /** Logs method, url, status and time to the first response, once per connection. */
    private void report(int code) {
        // Once set, later report calls do nothing, even with a different code.
        if (reported) return;
        reported = true;
        // The method and URL are read from the delegate at log time.
        Log.d("NetMonitor", delegate.getRequestMethod() + " " + delegate.getURL() + " -> " + code
                + " in " + (System.currentTimeMillis() - start) + " ms");
    }

    /**
     * Connecting, or the handshake alone, logs nothing. Only a status read logs.
     */
    @Override public void connect() throws IOException { delegate.connect(); }
    @Override public void disconnect() { delegate.disconnect(); }
    @Override public boolean usingProxy() { return delegate.usingProxy(); }
    /**
     * The code is logged after the delegate returns it. When the delegate throws, nothing is
     * logged and the exception propagates.
     */
    @Override public int getResponseCode() throws IOException { int code = delegate.getResponseCode(); report(code); return code; }
    @Override public String getResponseMessage() throws IOException { return delegate.getResponseMessage(); }
    @Override public InputStream getInputStream() throws IOException {
        try {
            // Opening the stream first makes the delegate send the request, so the status read
            // next is already known.
            InputStream in = delegate.getInputStream();
            report(delegate.getResponseCode());
            return in;
        } catch (IOException e) {
            // -1 is logged when the status cannot be read after the failure, for example when the
            // handshake failed and no response exists.
            int code = -1;
            // This inner failure is ignored, so the caller sees the original IOException.
            try { code = delegate.getResponseCode(); } catch (IOException noResponse) { }
            report(code);
            // Rethrown after logging, so the caller still sees the failure, and the status is
            // recorded once.
            throw e;
        }
    }
    /**
     * Reading the error body does not log. A failed getInputStream or a getResponseCode call
     * records the status.
     */
    @Override public InputStream getErrorStream() { return delegate.getErrorStream(); }
    @Override public OutputStream getOutputStream() throws IOException { return delegate.getOutputStream(); }
    @Override public void setRequestMethod(String method) throws ProtocolException { delegate.setRequestMethod(method); }
    @Override public String getRequestMethod() { return delegate.getRequestMethod(); }
    @Override public void setRequestProperty(String key, String value) { delegate.setRequestProperty(key, value); }
    @Override public void addRequestProperty(String key, String value) { delegate.addRequestProperty(key, value); }
    @Override public String getRequestProperty(String key) { return delegate.getRequestProperty(key); }
    @Override public Map<String, List<String>> getRequestProperties() { return delegate.getRequestProperties(); }
    /**
     * Header reads go to the delegate and never log, even if they make it fetch the response.
     */
    @Override public String getHeaderField(String name) { return delegate.getHeaderField(name); }
    @Override public String getHeaderField(int n) { return delegate.getHeaderField(n); }
    @Override public String getHeaderFieldKey(int n) { return delegate.getHeaderFieldKey(n); }
    @Override public Map<String, List<String>> getHeaderFields() { return delegate.getHeaderFields(); }
    @Override public long getHeaderFieldDate(String name, long def) { return delegate.getHeaderFieldDate(name, def); }
    @Override public int getContentLength() { return delegate.getContentLength(); }
    @Override public long getContentLengthLong() { return delegate.getContentLengthLong(); }
    @Override public String getContentType() { return delegate.getContentType(); }
    @Override public String getContentEncoding() { return delegate.getContentEncoding(); }
    @Override public long getDate() { return delegate.getDate(); }
    @Override public long getExpiration() { return delegate.getExpiration(); }
    @Override public long getLastModified() { return delegate.getLastModified(); }
    @Override public URL getURL() { return delegate.getURL(); }
    @Override public Permission getPermission() throws IOException { return delegate.getPermission(); }
    @Override public void setInstanceFollowRedirects(boolean follow) { delegate.setInstanceFollowRedirects(follow); }
    @Override public boolean getInstanceFollowRedirects() { return delegate.getInstanceFollowRedirects(); }
    @Override public void setFixedLengthStreamingMode(int length) { delegate.setFixedLengthStreamingMode(length); }
    @Override public void setFixedLengthStreamingMode(long length) { delegate.setFixedLengthStreamingMode(length); }
    @Override public void setChunkedStreamingMode(int chunk) { delegate.setChunkedStreamingMode(chunk); }
    @Override public void setConnectTimeout(int timeout) { delegate.setConnectTimeout(timeout); }
    @Override public int getConnectTimeout() { return delegate.getConnectTimeout(); }
    @Override public void setReadTimeout(int timeout) { delegate.setReadTimeout(timeout); }
    @Override public int getReadTimeout() { return delegate.getReadTimeout(); }
    @Override public void setDoInput(boolean doInput) { delegate.setDoInput(doInput); }
    @Override public boolean getDoInput() { return delegate.getDoInput(); }
    @Override public void setDoOutput(boolean doOutput) { delegate.setDoOutput(doOutput); }
    @Override public boolean getDoOutput() { return delegate.getDoOutput(); }
    @Override public void setUseCaches(boolean useCaches) { delegate.setUseCaches(useCaches); }
    @Override public boolean getUseCaches() { return delegate.getUseCaches(); }
    @Override public void setDefaultUseCaches(boolean useCaches) { delegate.setDefaultUseCaches(useCaches); }
    @Override public boolean getDefaultUseCaches() { return delegate.getDefaultUseCaches(); }
    @Override public void setIfModifiedSince(long since) { delegate.setIfModifiedSince(since); }
    @Override public long getIfModifiedSince() { return delegate.getIfModifiedSince(); }
    @Override public void setAllowUserInteraction(boolean allow) { delegate.setAllowUserInteraction(allow); }
    @Override public boolean getAllowUserInteraction() { return delegate.getAllowUserInteraction(); }
    /**
     * The delegate's getContent uses its own stream, so content read this way is not logged here.
     */
    @Override public Object getContent() throws IOException { return delegate.getContent(); }
    /**
     * Shows the delegate's description, so logs name the real connection.
     */
    @Override public String toString() { return delegate.toString(); }
}
