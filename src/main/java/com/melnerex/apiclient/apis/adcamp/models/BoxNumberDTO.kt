package com.melnerex.apiclient.apis.adcamp.models

/**
 * Counts of open and closed boxes, next-box time and total gold.
 */
data class BoxNumberDTO(
    val OpenBoxNumber: Int,
    val CloseBoxNumber: Int,
    val NextBoxTime: Int,
    val AllGold: Long
)
