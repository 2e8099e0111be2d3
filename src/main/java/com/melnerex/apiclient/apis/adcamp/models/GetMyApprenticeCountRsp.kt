/*
 * Holds one non-null Int, MyApprenticeCount, with data-class value equality.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetMyApprenticeCountRsp (
    val MyApprenticeCount: Int
)
