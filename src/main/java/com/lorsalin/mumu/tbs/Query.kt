/*
 * Holds an optional id, class name and tag name; @Keep exempts it from shrinking.
 */
package com.lorsalin.mumu.tbs

import androidx.annotation.Keep

@Keep
data class Query constructor(val id: String?, val className: String?, val tagName: String?)
