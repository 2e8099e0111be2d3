/*
 * One shared instance answers, through ContextCompat, whether a context holds a permission.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionManager private constructor() {

    /**
     * True only for PERMISSION_GRANTED; a denied permission, including one never declared, gives
     * false.
     */
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        private val manager = PermissionManager()

        @JvmStatic
        fun instance(): PermissionManager = manager
    }
}
