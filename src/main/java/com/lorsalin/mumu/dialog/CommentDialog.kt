/*
 * Shows a rating prompt over the top activity when the global entry setting allows it, and counts
 * each display. Its go-to-comment button opens the market comment page through RewardHelper and
 * closes the dialog; the cancel button only closes it. The caller learns from the Boolean result
 * whether the dialog appeared.
 */
package com.lorsalin.mumu.dialog

import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.lorsalin.mumu.R.id
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.util.RewardHelper
import com.miroto.mumulibrary.extentions.Log
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.manager.ActivityStackManager
import com.miroto.qecc.R
import android.view.LayoutInflater


object CommentDialog {
    /**
     * Display counter kept through SharedPreferenceDelegate under comment_dialog_show_time,
     * starting at 0.
     */
    private var commentDialogShowTime: Long by SharedPreferenceDelegate({ "comment_dialog_show_time" }, Long::class.javaObjectType, 0L)

    fun showCommentDialog(): Boolean {
        try {
            if (AdCampApiClientDataManager.globalInitSetting.EntryControlItemSetting.AppMarketCommentEnable) {
                // The !! throws when no activity is on the stack; the catch below turns that into
                // a false result.
                val activity = ActivityStackManager.getTopActivity()!!
                val dialog = AlertDialog.Builder(activity, R.style.transparent_dialog).create()
                val view = LayoutInflater.from(activity).inflate(R.layout.dialog_comment, null)
                dialog.setView(view)

                view.findViewById<ImageView>(id.iv_go_to_comment).setDebouncedClickListener {
                    RewardHelper.openMarketComment()
                    dialog.cancel()
                }
                view.findViewById<ImageView>(id.iv_cancel).setDebouncedClickListener {
                    dialog.cancel()
                }

                dialog.show()
                ++commentDialogShowTime
                return true
            }
        } catch (e: Exception) {
            Log.error(e)
        }
        return false
    }
}
