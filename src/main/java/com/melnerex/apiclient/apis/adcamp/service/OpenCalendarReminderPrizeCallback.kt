/*
 * Bridges Retrofit's Callback for the calendar reminder prize to a lambda, which gets only a
 * parsed BaseRsp<GetOpenCalendarReminderPrizeRsp>.
 */
package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.GetOpenCalendarReminderPrizeRsp

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpenCalendarReminderPrizeCallback(private val callback:(BaseRsp<GetOpenCalendarReminderPrizeRsp>)->Unit):Callback<BaseRsp<GetOpenCalendarReminderPrizeRsp>> {
    override fun onResponse(
        call: Call<BaseRsp<GetOpenCalendarReminderPrizeRsp>>,
        response: Response<BaseRsp<GetOpenCalendarReminderPrizeRsp>>
    ) {
        val rsp = response.body()
        // For a non-2xx status body() is null, and the lambda is then skipped with nothing else
        // signalled.
        rsp?.also {
            callback(it)
        }
    }

    /**
     * Network and conversion errors end here, so the caller's lambda is never called for them.
     */
    override fun onFailure(call: Call<BaseRsp<GetOpenCalendarReminderPrizeRsp>>, t: Throwable) {
        // Failures are ignored.
    }
}
