/*
 * Shows a two-button tips dialog on the top activity and reports the choice to callback: true for
 * OK, false for cancel. Returns true once shown; any exception while building or showing is
 * logged, reported as false to the callback and returned as false.
 */
package com.lorsalin.mumu.dialog

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.miroto.mumulibrary.extentions.logError
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R

object TipsDialog {
    fun showTipsDialog(
        tips: String,
        callback: (Boolean) -> Unit
    ): Boolean {
        try {
            // The !! throws when there is no top activity; the catch below turns that into a false
            // result.
            val context = ActivityStackManager.getTopActivity()!!
            val dialog = AlertDialog.Builder(context, R.style.transparent_dialog).create()
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_iv_tips, null)
            dialog.setView(view)
            view.findViewById<TextView>(com.lorsalin.mumu.R.id.tv_msg).text = tips

            view.findViewById<TextView>(com.lorsalin.mumu.R.id.tv_cancel).setDebouncedClickListener {
                dialog.cancel()
                callback.invoke(false)
            }

            view.findViewById<TextView>(com.lorsalin.mumu.R.id.tv_ok).setDebouncedClickListener {
                dialog.cancel()
                callback.invoke(true)
            }
            dialog.show()
        } catch (e: Exception) {
            e.logError()
            // On failure, callers receive the same false they would get from the cancel button.
            callback.invoke(false)
            return false
        }
        return true
    }
}
