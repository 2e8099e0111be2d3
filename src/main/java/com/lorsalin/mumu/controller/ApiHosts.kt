package com.lorsalin.mumu.controller

/**
 * Base hosts for the API clients, read when the clients are set up.
 * The system property `mumu.api.host` (e.g. `http://127.0.0.1:8080`) points all of them at one server.
 */
object ApiHosts {
    private val localHost: String? get() = System.getProperty("mumu.api.host")
    val adHubUrl: String get() = localHost ?: "http://adhub.api.example"
    val newsUrl: String get() = localHost ?: "http://news.api.example"
    val collieUrl: String get() = localHost ?: "http://collies.api.example"
    /** Where feedback images are uploaded and the captcha pictures come from. */
    val uploadUrl: String get() = localHost ?: "https://upload.example"
}
