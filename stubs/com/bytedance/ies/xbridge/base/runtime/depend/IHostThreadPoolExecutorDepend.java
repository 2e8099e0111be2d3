// Stand-in for xbridge (com.bytedance.ies.xbridge): the host's thread pool, not the real SDK.
package com.bytedance.ies.xbridge.base.runtime.depend;

import java.util.concurrent.ExecutorService;

public interface IHostThreadPoolExecutorDepend {
    ExecutorService getNormalThreadExecutor();
}
