/*
 * Opens the system dialer with the number prefilled through ACTION_DIAL, without placing the call.
 * The outcome goes to the MakePhoneCallCallback.
 */
package app.bridge.dial

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.bridge.model.PhoneNumberParams
import bridge.MakePhoneCallHandler
import core.MethodType
import app.params.RequestData

class DialMethod : MakePhoneCallHandler() {

    override fun execute(
        params: PhoneNumberParams,
        callback: MakePhoneCallHandler.MakePhoneCallCallback,
        type: MethodType
    ) {
        val phoneNumber = params.phoneNumber
        // Uri.fromParts escapes the number as the scheme-specific part, so characters such as #
        // stay part of the number.
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts("tel", phoneNumber, null)
        )
        val context = provideContext(Context::class.java)
        if (context == null) {
            callback.onFailure(0, "Context not provided in host")
        } else {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                callback.onFailure(0, "No dialer app available")
                // Returning here stops onSuccess from firing after the failure has been reported.
                return
            }
            callback.onSuccess(RequestData())
        }
    }
}
