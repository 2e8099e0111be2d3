/*
 * Appends URL-encoded query parameters to a base URL; build merges the parameter map into a query
 * string through the companion encoder.
 */
package app.network

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class UrlBuilder(@JvmField var url: String) {
    /**
     * Keys are unique, so adding a name again replaces its value; HashMap gives the pairs in the
     * query no fixed order.
     */
    @JvmField
    val params: HashMap<String, String> = HashMap()
    @JvmField
    var encoding: String = "UTF-8"


    fun build(): String {
        if (params.isEmpty()) return url
        val query = Encoder.buildQuery(params, encoding)
        if (url.isEmpty()) return query
        // Joins with & when the URL already has a query, and otherwise starts one with ?; for
        // example, base a?x=1 with b set to "c d" yields a?x=1&b=c+d under UTF-8.
        return when {
            url.indexOf('?') >= 0 -> "$url&$query"
            else -> "$url?$query"
        }
    }

    fun addParam(name: String, value: String): UrlBuilder {
        params[name] = value
        return this
    }

    override fun toString(): String {
        return build()
    }

    companion object Encoder {
        private fun encode(s: String, encoding: String?): String {
            return try {
                when (encoding) {
                    null -> URLEncoder.encode(s, "ISO_8859_1")
                    // "null_encoding" leaves the text unencoded
                    "null_encoding" -> s
                    else -> URLEncoder.encode(s, encoding)
                }
            } catch (e: UnsupportedEncodingException) {
                // Wraps the checked exception, so callers get an unchecked
                // IllegalArgumentException when the charset name is unsupported.
                throw IllegalArgumentException(e)
            }
        }

        /**
         * Build query with key-value pairs.
         *
         * @param map This map contained the query parameters
         * @param encoding This encoding will used to encode the parameters
         * @return the well encoded query
         */
        private fun buildQuery(map: Map<String, String>, encoding: String?): String {
            val builder = StringBuilder()
            val keys = map.keys
            if (keys.isEmpty()) return ""
            for (key in keys) {
                val name = encode(key, encoding)
                val valueStr = map[key]
                val value = if (valueStr == null) "" else Encoder.encode(valueStr, encoding)
                // A separator goes before every pair except the first.
                if (builder.isNotEmpty()) builder.append("&")
                builder.append(name).append("=").append(value)
            }
            return builder.toString()
        }
    }
}
