package com.lorsalin.mumu.controller

/**
 * Base hosts for the API clients, each created on first access.
 * The system property `mumu.api.host` (e.g. `http://127.0.0.1:8080`) points all three at one server.
 */
object ApiHosts {
    private val localHost: String? get() = System.getProperty("mumu.api.host")
    val adHubUrl: String by lazy { localHost ?: "http://adhub.api.example" }
    val newsUrl: String by lazy { localHost ?: "http://news.api.example" }
    val collieUrl: String by lazy { localHost ?: "http://collies.api.example" }
}
