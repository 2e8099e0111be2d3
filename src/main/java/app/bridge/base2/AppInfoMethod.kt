/*
 * Adapts the x.getAppInfo bridge call. handle parses the JSON into AppInfoParams and passes it to
 * a subclass's execute. It then turns the AppInfo2 reported back into a map for the bridge
 * callback. Subclasses supply only execute and answer through AppInfoCallback.
 */
package app.bridge.base2

import app.info.AppInfo2
import base.BaseBridgeMethod
import app.bridge.Bridge as BridgeSpec
import core.JsonObject
import core.MethodType
import param.AppInfoParams

abstract class AppInfoMethod : BaseBridgeMethod() {

    override val name: String = "x.getAppInfo"

    override val access: BridgeSpec.Access = BridgeSpec.Access.PROTECT

    override fun handle(
        params: JsonObject,
        callback: BridgeSpec.Callback,
        type: MethodType
    ) {

        val paramModel = AppInfoParams.fromParams(params)

        // The anonymous callback uses this@AppInfoMethod to reach the outer method's onSuccess and
        // onFailure, which share names with its own.
        execute(paramModel, object : AppInfoCallback {
            override fun onSuccess(
                result: AppInfo2,
                msg: String
            ) {
                val map = AppInfo2.toMap(result)
                if (map != null) {
                    this@AppInfoMethod.onSuccess(callback, map, msg)
                } else {
                    // If toMap returns null, a reported success becomes failure code -5 with no
                    // message.
                    this@AppInfoMethod.onFailure(callback, -5)
                }

            }

            override fun onFailure(
                code: Int,
                msg: String
            ) {
                this@AppInfoMethod.onFailure(callback, code, msg)
            }
        }, type)
    }

    abstract fun execute(
        params: AppInfoParams,
        callback: AppInfoCallback,
        type: MethodType
    )

    override fun provideParamModel(): Class<AppInfoParams>? {
        return AppInfoParams::class.java
    }

    override fun provideResultModel(): Class<AppInfo2>? {
        return AppInfo2::class.java
    }

    interface AppInfoCallback {

        /**
         * msg defaults to empty, so implementations such as HostInfoMethod can pass only the
         * result.
         */
        fun onSuccess(
            result: AppInfo2,
            msg: String = ""
        )

        fun onFailure(
            code: Int,
            msg: String
        )
    }
}
