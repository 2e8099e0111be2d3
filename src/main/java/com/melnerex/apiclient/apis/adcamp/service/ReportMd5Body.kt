/*
 * Sends the given string through reportMD5 synchronously and returns the non-null response body.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

fun reportMd5Body(req: String): BaseRsp<Any> {
	return AccountApi.accountService.reportMD5(req).execute().body()!!
}
