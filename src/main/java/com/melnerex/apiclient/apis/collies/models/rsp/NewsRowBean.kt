/*
 * Response row wrapping one string field, Data, defaulting to empty.
 */
package com.melnerex.apiclient.apis.collies.models.rsp

data class NewsRowBean(
        val Data: String = ""
)
