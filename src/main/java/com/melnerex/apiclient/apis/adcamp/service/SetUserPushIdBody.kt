/*
 * Sends the SetUserPushIdReq synchronously and returns the reply body, throwing a
 * NullPointerException when it is null.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.SetUserPushIdReq

fun setUserPushIdBody(req: SetUserPushIdReq): BaseRsp<Any> {
	return AccountApi.accountService.setUserPushId(req).execute().body()!!
}
