/*
 * Shows a prize dialog that a touch outside cannot close. Its title comes from round, and its
 * buttons come from the result that refreshHandler reports. On true, one button closes the dialog
 * and reports true. On false, the user can close and report true, or try to double the prize
 * through checkedHandler, onFinishCallback and delayedCallback. Each of those steps hands its
 * Boolean to the next. The dialog is shown only inside the refreshHandler callback, after its
 * buttons are set up.
 */
package com.lorsalin.hdx.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner

import com.lorsalin.hdx.R
import com.lorsalin.hdx.controller.RankCallbacks
import com.miroto.mumulibrary.extentions.ToastUtils
import com.miroto.mumulibrary.extentions.setDebouncedClickListener

object PrizeDialog {

    @SuppressLint("SetTextI18n")
    fun showPrizeDialog(
        activity: Activity,
        prize: Int,
        round: Int,
        taskId: Long,
        callback: (success: Boolean) -> Unit
    ) {
        val dialog = AlertDialog.Builder(activity, R.style.transparent_dialog).create()
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_prize, null)

        dialog.setView(view)
        dialog.setCanceledOnTouchOutside(false)

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        // Rounds 0, 1 and 2 set a title; any other round keeps the layout's default title.
        when (round) {
            0 -> {
                tvTitle.text = "第一轮挑战成功"
            }

            1 -> {
                tvTitle.text = "第二轮挑战成功"

            }

            2 -> {
                tvTitle.text = "第三轮挑战成功"

            }

        }
        // For example, prize 50 is shown as "+50".
        view.findViewById<TextView>(R.id.tv_prize).text = "+${prize}"
        //领取
        RankCallbacks.instance.refreshHandler.invoke {
            // True shows the second container with a single accept button; false shows the first
            // container with the cancel and double options.
            if (it) {
                view.findViewById<TextView>(R.id.tv_content).text = "金币已到账"
                view.findViewById<View>(R.id.ll_btn_container).visibility = View.GONE
                view.findViewById<View>(R.id.ll_btn_container2).visibility = View.VISIBLE

                view.findViewById<View>(R.id.tv_accept2)
                    .setDebouncedClickListener {
                        dialog.cancel()
                        callback.invoke(true)
                    }
            } else {
                view.findViewById<TextView>(R.id.tv_content).text = "金币已到账\n看视频可双倍领取"
                view.findViewById<View>(R.id.ll_btn_container).visibility = View.VISIBLE
                view.findViewById<View>(R.id.ll_btn_container2).visibility = View.GONE

                view.findViewById<View>(R.id.tv_cancel)
                    .setDebouncedClickListener {
                        // Closing without doubling still reports success to the caller.
                        dialog.cancel()
                        callback.invoke(true)
                    }
                view.findViewById<View>(R.id.tv_accept)
                    .setDebouncedClickListener {
                        // Each stage gates the next. A false from checkedHandler shows a toast and
                        // reports false, and a false from onFinishCallback reports false.
                        RankCallbacks.instance.checkedHandler.invoke {
                            if (it) {
                                RankCallbacks.instance.onFinishCallback.invoke {
                                    if (it) {
                                        // When the activity is not a LifecycleOwner,
                                        // delayedCallback is skipped and callback is not invoked
                                        // on this path.
                                        if (activity is LifecycleOwner) {
                                            RankCallbacks.instance.delayedCallback(
                                                activity,
                                                taskId
                                            ) {
                                                if (it) {
                                                    ToastUtils.showToast("翻倍成功，金币已入账！")
                                                }
                                                callback.invoke(it)
                                            }
                                        }

                                    } else {
                                        callback.invoke(false)

                                    }
                                }
                            } else {
                                ToastUtils.showToast("看完视频后获得奖励！")
                                callback.invoke(false)
                            }
                        }
                        // Runs as soon as checkedHandler.invoke returns, so any later step that
                        // calls back after that point finds the dialog already closed.
                        dialog.cancel()
                    }
            }
            // If refreshHandler never calls back, the dialog never appears.
            dialog.show()
        }
    }

}
