/*
 * Response with two booleans: already commented, and not qualified to comment.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CheckAppAppMarketCommentRsp(
        val AlreadyCommented: Boolean,
        val NotqualifiedToComment: Boolean)
