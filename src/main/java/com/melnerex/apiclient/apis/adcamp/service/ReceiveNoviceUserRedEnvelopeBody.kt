/*
 * Runs the receiveNoviceUserRedEnvelope claim request on the calling thread and returns its body,
 * throwing when the body is null.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.ReceiveNoviceUserRedEnvelopeRsp

/**
 *  领取新客红包
 * */

fun receiveNoviceUserRedEnvelopeBody(): BaseRsp<ReceiveNoviceUserRedEnvelopeRsp> {
	return AccountApi.accountService.receiveNoviceUserRedEnvelope().execute().body()!!
}
