/*
 * Holds one key and value string, and either side may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class PairDTO constructor(
        val Key: String?,
        val Value: String?
)
