/*
 * Binds the ErrorHandler execute step to ContactQueryParams input and an ErrorCallback result
 * path.
 */
package app.bridge.dial

import app.bridge.model.ContactQueryParams
import bridge.ErrorHandler
import core.MethodType

class ContactLookupMethod : ErrorHandler() {

    override fun execute(
        params: ContactQueryParams,
        callback: ErrorHandler.ErrorCallback,
        type: MethodType
    ) {
    }

}
