/*
 * Keeps the welcome dialog's showing flag; @Volatile makes writes visible across threads.
 */
package com.lorsalin.mumu.dialog

/** Whether the home red envelope (welcome) dialog is on screen. */
object DialogManager {
    @Volatile
    private var welcomeDialogShowing = false

    fun setWelcomeDialogShowing(showing: Boolean) {
        welcomeDialogShowing = showing
    }
}
