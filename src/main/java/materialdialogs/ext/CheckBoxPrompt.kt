package materialdialogs.ext

import android.widget.CheckBox
import androidx.annotation.CheckResult
import com.afollestad.materialdialogs.MaterialDialog

/** Returns the check prompt checkbox widget, or throws an [IllegalStateException] if the dialog
 * does not have an attached buttons layout. */
@CheckResult
fun MaterialDialog.getCheckBoxPrompt(): CheckBox {
    // buttonsLayout can be null; without it there is no checkbox to return, so this throws
    // instead.
    return view.buttonsLayout?.checkBoxPrompt
        ?: throw IllegalStateException(
            "The dialog does not have an attached buttons layout."
        )
}
