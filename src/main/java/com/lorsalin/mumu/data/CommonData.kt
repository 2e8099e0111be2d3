/*
 * Holds an Int icon with a name; as a plain class, its equality is by reference.
 */
package com.lorsalin.mumu.data

class CommonData(
    val icon: Int,
    val name: String
)
