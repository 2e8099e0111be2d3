/*
 * Pairs a GameListType key with display text that may be null and a flag for showing it.
 */
package com.melnerex.apiclient.apis.collies.models.rsp

import com.melnerex.apiclient.apis.collies.models.enums.GameListType

data class GameListTypeBean(
        val Key: GameListType,
        val Display: String?,
        val IsShow: Boolean
)
