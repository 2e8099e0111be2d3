/*
 * Builds, but does not show, a transparent loading dialog that outside taps cannot dismiss; the
 * caller shows and dismisses it. With no activity on the stack the !! throws to the caller.
 */
package com.lorsalin.mumu.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R

object LoadingDialog {
    fun createLoadingDialog(): AlertDialog {

        val activity = ActivityStackManager.getTopActivity()!!
        val dialog = AlertDialog.Builder(activity, R.style.transparent_dialog).create()

        val view = LayoutInflater.from(ActivityStackManager.getTopActivity()!!).inflate(R.layout.dialog_video_loading, null)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setView(view)
        return dialog
    }
}
