/*
 * Has the same fields as ShortVideoDataReq plus CategoryTypeId, and every value defaults to zero.
 */
package com.melnerex.apiclient.apis.collies.models.req

data class ShortVideoDataByCategoryTypeIdReq(
    val Page: Int = 0,
    val Size: Int = 0,
    val Height: Int = 0,
    val Width: Int = 0,
    val BitRate: Int = 0,
    val Capacity: Double = 0.0,
    val RefreshTime: Int = 0,
    val CategoryTypeId: Int = 0
)
