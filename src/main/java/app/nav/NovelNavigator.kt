/*
 * Wraps a web address as the url parameter of a novel-scheme URI, and opens a fixed page through
 * NovelLauncher using that URI.
 */
package app.nav

import android.content.Context
import android.net.Uri
import app.novel.NovelLauncher
import java.net.URLEncoder

fun NovelLauncher.buildWebUrl(url: String?): String {
    // URLEncoder.encode escapes the inner address's ?, & and = so they stay inside the url
    // parameter.
    return java.lang.String.format(
        "novel://novel_business?url=%s&novel_page_type=%s",
        URLEncoder.encode(url),
        "novel_webview"
    )
}

fun NovelLauncher.openNovelPage(context: Context) {
    val url =
        "https://novel.pangolin-sdk-toutiao.com/feoffline/novel_phoenix/novel_sdk/offline-channel.html?waiting_hide_anim=1"
    val uri: Uri = Uri.parse(buildWebUrl(url))
    launch(context, uri, null, null);
}
