/*
 * Abstract result of a request: the body text, an optional error and status code, the headers and
 * the content type.
 */
package app.network

abstract class NetworkResponse {
    abstract fun getBody(): String

    abstract fun getError(): Throwable?

    abstract fun getStatusCode(): Int?
    abstract fun getHeaders(): LinkedHashMap<String, String>


    abstract fun getContentType(): String?
}
