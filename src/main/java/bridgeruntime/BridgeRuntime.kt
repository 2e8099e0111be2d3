/*
 * Holds the host's optional dependencies as plain mutable fields, each null until the host sets
 * it. The getters return the fields as they stand, with no fallback, and one shared instance is
 * reachable through three static accessors.
 */
package bridgeruntime

import com.bytedance.ies.xbridge.base.runtime.depend.IHostContextDepend
import com.bytedance.ies.xbridge.base.runtime.depend.IHostLogDepend
import com.bytedance.ies.xbridge.base.runtime.depend.IHostNetworkDepend
import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend
import com.bytedance.ies.xbridge.base.runtime.depend.IHostThreadPoolExecutorDepend

/**
 * The host's abilities the bridge methods use; the host sets them. A page may provide its own
 * runtime; the shared one is used otherwise.
 */
class BridgeRuntime {
    var hostContextDepend: IHostContextDepend? = null
    var hostLogDepend: IHostLogDepend? = null
    var hostOpenDepend: IHostOpenDepend? = null
    var hostNetworkDepend: IHostNetworkDepend? = null
    var hostThreadPoolDepend: IHostThreadPoolExecutorDepend? = null

    fun contextDepend(): IHostContextDepend? = hostContextDepend

    fun getOpenDepend(): IHostOpenDepend? = hostOpenDepend

    /**
     * h() returns the network dependency, and j() returns the thread pool dependency.
     */
    fun h(): IHostNetworkDepend? = hostNetworkDepend

    fun j(): IHostThreadPoolExecutorDepend? = hostThreadPoolDepend

    companion object {
        private val shared = BridgeRuntime()

        /**
         * instance, b() and getInstance() all return the same shared object; the getter's JvmName
         * lets Java call it as instance().
         */
        @get:JvmName("instance")
        @JvmStatic
        val instance: BridgeRuntime
            get() = shared

        @JvmStatic
        fun b(): BridgeRuntime = shared

        @JvmStatic
        fun getInstance(): BridgeRuntime = shared
    }
}
