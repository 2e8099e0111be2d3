/*
 * Request body that names a single advertisement by its Long id.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ReportAdIsUsedReq(
    val AdvertisementId: Long
)
