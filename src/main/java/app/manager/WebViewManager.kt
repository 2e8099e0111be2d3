/*
 * Strips everything up to the first dot from a name, so "a.b.c" gives "b.c".
 */
package app.manager

object WebViewManager {
    /** "namespace.method" becomes "method"; a name without a namespace stays as it is. */
    @JvmStatic
    fun stripNameSpace(name: String): String = name.substringAfter('.')
}
