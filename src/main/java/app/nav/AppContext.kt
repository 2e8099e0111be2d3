/*
 * Exposes the shared BaseContext instance as an AppContext, giving null when that instance is of
 * another type.
 */
package app.nav

import kotlin.jvm.JvmStatic
import app.context.BaseContext

abstract class AppContext : BaseContext() {

    fun getOwner(): AppOwner? {
        return null
    }

    companion object {
        @JvmStatic
        fun getCurrent(): AppContext? {
            return BaseContext.instance() as? AppContext
        }
    }
}
