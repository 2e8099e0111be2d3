package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BaseRsp

/**
 * Any response without a body throws NullPointerException here.
 */
suspend fun fetchLoginOut(): BaseRsp<Any> = AccountApi.accountService.loginOut().execute().body()!!
