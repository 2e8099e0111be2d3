/*
 * Request carrying only a nullable Sign string for the shared invitation click.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class ClickSharedInvitationUrlReq(
        val Sign: String?)
