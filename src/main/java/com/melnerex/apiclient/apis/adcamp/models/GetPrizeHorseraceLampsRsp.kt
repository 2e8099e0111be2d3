/*
 * Wraps PrizeMarquee, a non-null list of strings, in a one-line data class.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class GetPrizeHorseraceLampsRsp(val PrizeMarquee:List<String>)
