/*
 * Configures the library through a fluent builder reached via init or with, which first register
 * the Application with ActivityStackManager and then return one lazily created shared instance.
 * Each setter hands its argument to a global helper and returns the same instance, so calls chain.
 * The debug flag lives in the companion and is process-wide, read by runIfDebug, checkDebug and
 * CrashHandler.logCrash.
 */
package com.miroto.mumulibrary.boot

import android.app.Application
import android.content.Context
import android.widget.Toast
import com.miroto.mumulibrary.extentions.JsonConverter
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.registerEventHandler
import com.miroto.mumulibrary.extentions.registerThrowableHandler
import com.miroto.mumulibrary.logger.LogPrinter
import com.miroto.mumulibrary.manager.ActivityStackManager
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Bootstrap private constructor() {

    // 在协程中回调是否为debug版本
    fun checkDebug(action: (Boolean) -> Unit): Bootstrap {
        // Dispatchers.Main posts the block, so isDebug is read later; a setDebug chained after
        // this call on the main thread is still seen.
        CoroutineScope(Dispatchers.Main).launch {
            action(isDebug())
        }
        return this
    }

    // 设置ClassParser
    fun setClassParser(parser: (String, Class<*>) -> Any?): Bootstrap {
        JsonConverter.setClassParser(parser)
        return this
    }

    // 设置崩溃处理器
    fun installCrashHandler(): Bootstrap {
        CrashHandler.install()
        return this
    }

    // 是否为debug版本
    fun setDebug(debug: Boolean): Bootstrap {
        // The qualifier is needed because the parameter named debug shadows the companion field.
        Companion.debug = debug
        return this
    }

    // 设置模拟器
    fun setMock(mock: (ctx: Context, value: String) -> Unit): Bootstrap {
        registerEventHandler(mock)
        return this
    }

    // 设置logger
    fun setLogger(logger: (LogPrinter) -> Unit): Bootstrap {
        // The lambda runs at once with the shared LogPrinter, so logger configuration happens here
        // rather than lazily.
        logger(LogPrinter.getInstance())
        return this
    }

    // 设置Toast
    fun setToastMaker(maker: (ctx: Context, msg: CharSequence, duration: Int) -> Toast): Bootstrap {
        ToastUtils.setToastMaker(maker)
        return this
    }

    // 设置全局异常捕获器
    fun setErrorHandler(throwable: (ctx: Context, throwable: Throwable) -> Unit): Bootstrap {
        registerThrowableHandler(throwable)
        return this
    }

    // 传入是否为debug版本并运行函数
    fun runIfDebug(action: (Boolean) -> Unit): Bootstrap {
        // Reads the flag synchronously, so only setDebug calls made earlier in the chain are seen.
        action(debug)
        return this
    }

    // 设置全局的Object -> String的规则
    fun setStringParser(parser: (Any) -> String?): Bootstrap {
        JsonConverter.setStringParser(parser)
        return this
    }

    companion object {

        /**
         * The default lazy mode is synchronized, so concurrent first calls still get one instance.
         */
        private val instance: Bootstrap by lazy { Bootstrap() }

        /**
         * False until setDebug is called.
         */
        private var debug = false

        // 初始化组件
        @JvmStatic
        fun init(app: Application): Bootstrap {
            // Runs on every init or with call, before the shared instance is returned.
            ActivityStackManager.init(app)
            return instance
        }

        @JvmStatic
        fun with(app: Application): Bootstrap = init(app)

        fun isDebug(): Boolean {
            return debug
        }
    }
}
