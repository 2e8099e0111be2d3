package com.lorsalin.mumu.tbs

/** Loading progress of a TbsWebView page. */
interface LoadingListener {
    /** Progress in percent, 0 to 100. */
    fun onProgressChanged(progress: Float)

    fun onPageStarted()

    /** The page finished; false when the main page failed to load. */
    fun onLoadingFinished(isSuccess: Boolean)
}
