package com.lorsalin.mumu.controller

/**
 * Base hosts for the API clients, read when the clients are set up.
 * The system property `mumu.api.host` (e.g. `http://127.0.0.1:8080`) points all three at one server.
 */
object ApiHosts {
    private val localHost: String? get() = System.getProperty("mumu.api.host")
    val adHubUrl: String get() = localHost ?: "http://adhub.api.example"
    val newsUrl: String get() = localHost ?: "http://news.api.example"
    val collieUrl: String get() = localHost ?: "http://collies.api.example"
}
