/*
 * Gives the bridge the host's IO executor registered under the name "h5_network", fetched from
 * ThreadPoolService on each call.
 */
package host

import app.onekit.OneKitApp
import app.service.ThreadPoolService
import com.bytedance.ies.xbridge.base.runtime.depend.IHostThreadPoolExecutorDepend
import java.util.concurrent.ExecutorService

class HostThreadPoolDepend: IHostThreadPoolExecutorDepend {
    override fun getNormalThreadExecutor(): ExecutorService {
        return OneKitApp.INSTANCE.get(ThreadPoolService::class.java).getIOExcutor("h5_network")
    }
}
