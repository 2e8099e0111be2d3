package com.miroto.mumulibrary.permission

/**
 * The result for one requested permission.
 *
 * @property shouldShowRequestPermissionRationale true when it was denied but may be asked again
 * with an explanation; false after "don't ask again"
 */
class Permission(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean,
    private val last: Boolean,
    private val allGranted: Boolean
) {
    /**
     * Whether this is the result for the last permission of the request.
     */
    fun isLast(): Boolean = last

    /**
     * Whether every permission of the request was granted; told on the request's last result only,
     * so that one request reads as all granted once.
     */
    fun isAllGranted(): Boolean = last && allGranted
}
