/*
 * Shows the newbie red-envelope dialog and keeps AppMarketDialogCoordinator.welcomeDialogShowing
 * in step with it. The claim button either requests the packet when logged in, storing the claim
 * time and toasting the amount, or opens the login screen; either way the dialog closes at once.
 * The close button and the back key also cancel it, and every cancel path clears the flag. Returns
 * false if building or showing the dialog throws.
 */
package com.lorsalin.mumu.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.lorsalin.mumu.R
import com.lorsalin.mumu.data.enums.LoginCallerType
import com.lorsalin.mumu.data.manager.AdCampApiClientDataManager
import com.lorsalin.mumu.fragment.LoginFragment
import com.miroto.mumulibrary.base.BaseFragment
import com.miroto.mumulibrary.extentions.SharedPreferenceDelegate
import com.miroto.mumulibrary.extentions.logError
import com.miroto.mumulibrary.extentions.mock
import com.miroto.mumulibrary.extentions.setDebouncedClickListener
import com.miroto.mumulibrary.extentions.showToast
import com.melnerex.apiclient.apis.adcamp.enums.NoviceUserPriceUnit

object WelcomePacketDialog {
    /**
     * Same preference key as the coordinator's clickWelcomePacket, so a claim stored here switches
     * the coordinator to the home dialog next time.
     */
    private var clickWelcomePacket: Long by SharedPreferenceDelegate({ "CLICK_WELCOME_PACKET" }, Long::class.javaObjectType, defaultValue = 0L)

    private fun onCloseClicked(dialog: AlertDialog, view: View) {
        mock("newbie_red_envelope_cancel_button")
        dialog.cancel()
        // dialog.cancel also fires the cancel listener set in showWelcomePacketDialog, which
        // clears the same flag.
        AppMarketDialogCoordinator.welcomeDialogShowing = false
    }

    fun showWelcomePacketDialog(context: Context, fragment: BaseFragment): Boolean {
        try {
            val dialog =
                AlertDialog.Builder(context, com.miroto.qecc.R.style.transparent_dialog).create()
            val view =
                LayoutInflater.from(context).inflate(com.miroto.qecc.R.layout.dialog_welcome_packet_to_login, null)
            // Outside taps do not close it; the two buttons and the back key cancel it, and each
            // cancel resets welcomeDialogShowing.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnCancelListener { AppMarketDialogCoordinator.welcomeDialogShowing = false }
            dialog.setView(view)

            view.findViewById<ImageView>(R.id.fl_btn_click_to_receive).setDebouncedClickListener {
                if (AdCampApiClientDataManager.isLogin()) {
                    AdCampApiClientDataManager
                        .receiveNoviceUserRedEnvelope { rsp ->
                            if (rsp == null) {
                                // With a null response nothing is stored, so the welcome dialog
                                // can appear again on a later startup.
                                return@receiveNoviceUserRedEnvelope
                            }
                            clickWelcomePacket = System.currentTimeMillis()

                            // Rmb amounts are shown as-is; other units are coins and are truncated
                            // by toLong, e.g. a price of 100.0 reads as 100.
                            if (rsp.PriceUnit == NoviceUserPriceUnit.Rmb) {
                                showToast("${rsp.GetPrice}元已到账！")
                            } else {
                                showToast("${rsp.GetPrice.toLong()}金币已到账！")
                            }
                        }

                } else {
                    // Not logged in: the login screen opens with the WelcomePacket caller type,
                    // and the dialog still closes below.
                    fragment.startAnotherTopFragment(
                        LoginFragment.newInstance(
                            LoginCallerType.WelcomePacket
                        )
                    )
                }

                // Runs right after the request starts, so the dialog is gone before the async
                // response arrives.
                dialog.cancel()
                AppMarketDialogCoordinator.welcomeDialogShowing = false
            }

            view.findViewById<ImageView>(R.id.iv_welcome_to_login_delete)
                .setOnClickListener { view -> onCloseClicked(dialog, view) }
            dialog.show()
            // Set only after show succeeds, so an exception leaves the flag unchanged.
            AppMarketDialogCoordinator.welcomeDialogShowing = true

        } catch (e: Exception) {
            e.logError()
            return false
        }
        return true
    }
}
