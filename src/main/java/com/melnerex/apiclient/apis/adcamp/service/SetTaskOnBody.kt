/*
 * Calls setTaskOn synchronously and returns its body, throwing if the body is null.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

fun setTaskOnBody(): BaseRsp<Any> {
	return AccountApi.accountService.setTaskOn().execute().body()!!
}
