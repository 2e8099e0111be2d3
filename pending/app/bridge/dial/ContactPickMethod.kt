/*
 * Binds the ErrorReportHandler execute step to ContactPickParams input and an ErrorReportCallback
 * result path.
 */
package app.bridge.dial

import app.bridge.model.ContactPickParams
import bridge.ErrorReportHandler
import core.MethodType

class ContactPickMethod : ErrorReportHandler() {

    override fun execute(
        params: ContactPickParams,
        callback: ErrorReportHandler.ErrorReportCallback,
        type: MethodType
    ) {
    }

}
