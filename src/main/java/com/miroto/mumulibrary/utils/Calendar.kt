/*
 * Formats a Calendar's time as a "yyyy-MM-dd" string using the PRC locale.
 */
package com.miroto.mumulibrary.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Calendar.formatDate(): String {
    val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.PRC)
    val date = this.time

    return formatter.format(date)
}
