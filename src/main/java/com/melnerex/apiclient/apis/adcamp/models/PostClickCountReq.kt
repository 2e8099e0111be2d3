/*
 * Request carrying a single non-null Long, BannerId, and nothing else.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class PostClickCountReq constructor(
        val BannerId: Long
)
