/*
 * Holds one bottom tab's names and sort index, defaulting to empty strings and zero.
 */
package com.melnerex.apiclient.apis.collies.models.rsp

data class BottomTabItemBean(
    val IdName : String = "",
    val ShowName : String  = "",
    val SortIndex : Int  = 0
)
