/*
 * Packs a daily sign-in request into a no-argument action; invoking it calls DailyCheckApi.signIn
 * with a DailySignInCallback built from the two handlers.
 */
package com.lorsalin.mumu.data.manager

import com.melnerex.apiclient.apis.adcamp.models.SignInRsp
import com.melnerex.apiclient.apis.adcamp.service.DailyCheckApi

 /**
  * Holding the handlers lets the request wait until invoke, and each invoke sends a new request.
  */
 internal class DailySignInAction(
    private val success: (SignInRsp) -> Unit,
    private val alreadySignIn: () -> Unit
) : () -> Unit {
    override fun invoke() {
        DailyCheckApi.signIn(DailySignInCallback(success, alreadySignIn))
    }
}
