package app.network

import java.io.InputStream

/** A response read as a stream (downloads): status, headers and the body stream, or the error. */
class NetworkStream(
    @JvmField val statusCode: Int?,
    @JvmField val headers: LinkedHashMap<String, String>,
    @JvmField val stream: InputStream?,
    @JvmField val error: Throwable?
)
