package bridge

import app.bridge.model.PermissionParams
import app.bridge.model.StatusData
import app.bridge.Bridge
import app.bridge.JsonObject
import app.bridge.MethodType
import app.bridge.base.BaseHandler

/**
 * [BaseHandler] implementation for the `x.checkPermission` JS bridge method.
 *
 * Parses incoming params into [PermissionParams], invokes the native [execute] method,
 * and maps [StatusData] to a [Map] for the web result. Returns an error when the
 * params cannot be parsed or when the status data cannot be converted.
 *
 * @see [Bridge]
 */
abstract class CheckPermissionHandler : BaseHandler() {
  override fun provideParamModel(): Class<PermissionParams>? {
    return PermissionParams::class.java
  }

  override fun provideResultModel(): Class<StatusData>? {
    return StatusData::class.java
  }

  override val name: String
    get() = "x.checkPermission"

  override val access: Bridge.Access
    get() = Bridge.Access.PRIVATE

  override fun handle(
    params: JsonObject,
    callback: Bridge.Callback,
    type: MethodType,
  ) {
    val paramModel = PermissionParams.fromParams(params)
    if (paramModel == null) {
      // Code -3 reports params that PermissionParams.fromParams could not turn into a model; execute is
      // never reached.
      onFailure(callback, -3)
      return
    }

    execute(
      paramModel,
      object : CheckPermissionCallback {
        override fun onSuccess(
          result: StatusData,
          msg: String,
        ) {
          val resultMap = StatusData.toMap(result)
          if (resultMap == null) {
            // Code -5 is reported when StatusData.toMap yields null, so a success always carries a
            // map.
            onFailure(callback, -5)
            return
          }

          // Three arguments cannot match this object's own onSuccess, so the call reaches the
          // handler's inherited onSuccess with the bridge callback.
          onSuccess(callback, resultMap, msg)
        }

        override fun onFailure(
          code: Int,
          msg: String,
        ) {
          // The bridge callback comes first, so this resolves to the handler's onFailure and
          // relays the code and msg unchanged.
          onFailure(callback, code, msg)
        }
      },
      type,
    )
  }

  /**
   * Implement this method in your handler to provide the native implementation.
   *
   * Call [CheckPermissionCallback.onSuccess] when the permission status is determined,
   * or [CheckPermissionCallback.onFailure] if an error occurs.
   *
   * @param permission Parsed params from the web call (non-null).
   * @param callback   Callback to report success or failure.
   * @param type       Type of the bridge call.
   */
  abstract fun execute(
    permission: PermissionParams,
    callback: CheckPermissionCallback,
    type: MethodType,
  )

  /**
   * Callback to report the result of the permission check.
   *
   * Call [onSuccess] with the resolved [StatusData] when the permission status is
   * available, or [onFailure] with an error code when the check fails. The optional
   * [msg] parameter of [onSuccess] lets you attach a message.
   */
  interface CheckPermissionCallback {
    fun onSuccess(
      result: StatusData,
      msg: String = "",
    )

    fun onFailure(
      code: Int,
      msg: String,
    )
  }
}
