/*
 * Verbs that tag each request; DOWNLOAD sits beside the four standard HTTP methods.
 */
package app.network

enum class HttpMethod {
    GET, POST, PUT, DELETE, DOWNLOAD
}
