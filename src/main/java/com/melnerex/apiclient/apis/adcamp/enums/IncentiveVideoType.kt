/*
 * Lists the reward-video sources. Each value equals its constant's name.
 */
package com.melnerex.apiclient.apis.adcamp.enums

/**
 * Source of a reward video; its name goes into the ReportScoreReq sign.
 */
enum class IncentiveVideoType(val value: String) {

    Pangolin("Pangolin")
}
