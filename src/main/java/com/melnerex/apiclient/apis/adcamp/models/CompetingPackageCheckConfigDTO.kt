/*
 * Pairs a package name with its app name; either may be null.
 */
package com.melnerex.apiclient.apis.adcamp.models

data class CompetingPackageCheckConfigDTO(
    val PackageName: String?,
    val PackageAppName: String?
)
