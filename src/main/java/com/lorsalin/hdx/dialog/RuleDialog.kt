/*
 * Shows a rules dialog on the top activity. Type 0 gets the four-point score rules, and any other
 * type gets the two-point question-count rules.
 */
package com.lorsalin.hdx.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lorsalin.hdx.R
import com.miroto.mumulibrary.manager.ActivityStackManager

object RuleDialog {

    @SuppressLint("SetTextI18n")
    fun showRuleDialog(type: Int) {
        // The !! throws if getTopActivity returns null, so call this only while some activity is
        // on the stack.
        val activity = ActivityStackManager.getTopActivity()!!
        val dialog = AlertDialog.Builder(activity, R.style.transparent_dialog).create()
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_rule, null)
        if (type == 0) {
            view.findViewById<TextView>(R.id.tv_content).text = "1、下方进度条达到规定分数即可获得金币奖励\n" +
                    "\n" +
                    "2、答对一题获得分数\n" +
                    "\n" +
                    "3、右上角可切换难度，切换难度后下方进度条的奖励分数会随难度变化\n" +
                    "\n" +
                    "4、登录后才能领取金币奖励"
        } else {
            view.findViewById<TextView>(R.id.tv_content).text = "1、下方进度条达到规定题数即可获得金币奖励\n" +
                    "\n" +
                    "2、登录后才能领取金币奖励"
        }

        dialog.setView(view)
        dialog.show()
    }

}
