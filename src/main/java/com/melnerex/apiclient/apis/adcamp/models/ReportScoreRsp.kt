/*
 * Score-report response carrying two Int values, NextScore and TaskInterval.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ReportScoreRsp(
    val NextScore: Int,
    val TaskInterval: Int
)
