package com.lorsalin.mumu.controller

/**
 * Base hosts for the API clients, each created on first access.
 */
object ApiHosts {
    val adHubUrl: String by lazy { "http://adhub.api.example" }
    val newsUrl: String by lazy { "http://news.api.example" }
    val collieUrl: String by lazy { "http://collies.api.example" }
}
