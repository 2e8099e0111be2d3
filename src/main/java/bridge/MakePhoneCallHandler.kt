package bridge

import app.params.RequestData
import app.bridge.model.PhoneNumberParams
import app.bridge.Bridge
import app.bridge.JsonObject
import app.bridge.MethodType
import app.bridge.base.BaseHandler

/**
 * [BaseHandler] implementation for the `x.makePhoneCall` JS bridge method.
 *
 * Parses incoming params into [PhoneNumberParams], invokes the native [execute] method,
 * and maps [RequestData] to a [Map] for the web result. Returns an error when the
 * params cannot be parsed.
 *
 * @see [Bridge]
 */
abstract class MakePhoneCallHandler : BaseHandler() {
  override fun provideParamModel(): Class<PhoneNumberParams>? {
    return PhoneNumberParams::class.java
  }

  override fun provideResultModel(): Class<RequestData>? {
    return RequestData::class.java
  }

  override val name: String
    get() = "x.makePhoneCall"

  override val access: Bridge.Access
    get() = Bridge.Access.PROTECT

  override fun handle(
    params: JsonObject,
    callback: Bridge.Callback,
    type: MethodType,
  ) {
    val paramModel = PhoneNumberParams.fromParams(params)
    if (paramModel == null) {
      // Code -3 reports params that PhoneNumberParams.fromParams could not turn into a model; execute
      // is never called.
      onFailure(callback, -3)
      return
    }

    execute(
      paramModel,
      object : MakePhoneCallCallback {
        override fun onSuccess(
          result: RequestData,
          msg: String,
        ) {
          // The map from RequestData.toMap goes to the web result as returned, together with msg.
          val resultMap = RequestData.toMap(result)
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
   * Call [MakePhoneCallCallback.onSuccess] when the request data is available,
   * or [MakePhoneCallCallback.onFailure] if an error occurs.
   *
   * @param params   Parsed params from the web call (non-null).
   * @param callback Callback to report success or failure.
   * @param type     Type of the bridge call.
   */
  abstract fun execute(
    params: PhoneNumberParams,
    callback: MakePhoneCallCallback,
    type: MethodType,
  )

  /**
   * Callback to report the result of a makePhoneCall operation.
   *
   * Call [onSuccess] with the resolved [RequestData] when the phone-call request
   * data is available, or [onFailure] with an error code when an error occurs.
   * The [msg] parameter of [onSuccess] is optional.
   */
  interface MakePhoneCallCallback {
    fun onSuccess(
      result: RequestData,
      msg: String = "",
    )

    fun onFailure(
      code: Int,
      msg: String,
    )
  }
}
