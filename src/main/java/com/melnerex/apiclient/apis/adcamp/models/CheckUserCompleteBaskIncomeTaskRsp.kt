/*
 * Response with one non-null IsCompleted flag for the BaskIncome task.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CheckUserCompleteBaskIncomeTaskRsp(val IsCompleted: Boolean)
