/*
 * Three result states; each value string matches its constant name exactly.
 */
package com.melnerex.apiclient.apis.adcamp.enums

public enum class ResultState(public val value: String) {

    Error("Error"),

    Succeed("Succeed"),

    Exception("Exception")
}
