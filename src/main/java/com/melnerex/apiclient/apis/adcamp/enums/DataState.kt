/*
 * Generic record state: the data is normal or has been deleted.
 */
package com.melnerex.apiclient.apis.adcamp.enums

enum class DataState(val value: String) {

    /**
     * 数据正常
     */
    Normal("Normal"),

    /**
     * 数据已删除
     */
    Deleted("Deleted"),
}
