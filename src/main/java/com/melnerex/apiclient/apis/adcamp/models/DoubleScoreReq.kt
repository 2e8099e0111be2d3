/*
 * Immutable data class holding one Int score, with no range check.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class DoubleScoreReq(
    val Score: Int,
)
