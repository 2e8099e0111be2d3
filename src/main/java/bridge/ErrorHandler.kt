/*
 * Abstract BaseHandler subclass whose nested callback only reports failures, code defaulting to 0.
 */
package bridge

import app.bridge.base.BaseHandler

abstract class ErrorHandler : BaseHandler() {

	interface ErrorCallback {

		fun onFailure(code: Int = 0, msg: String = "")

	}

}
