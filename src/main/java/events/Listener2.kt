package events

import android.webkit.WebView
import app.bridge.Bridge

class Listener2 {

  /**
   * Уникальный идентификатор подписчика.
   *
   * Используется в [equals] и [hashCode].
   */
  lateinit var tag: String

  /* Отправитель JS-событий */
  var handler: Bridge.JsEventSender? = null

  var webView: WebView? = null

  /**
   * Two listeners are considered equal if they share the same [tag]
   * (non-empty), or if they share the same [tag] and reference the same
   * [WebView] instance and that instance is non-null.
   *
   * Delegates [tag] equality directly with the other listener's tag; an
   * empty tag never matches itself via the first branch.
   */
  override fun equals(other: Any?): Boolean {
    return when (other) {
      null -> false
      !is Listener2 -> false
      else -> {
        if (tag == other.tag && tag.isNotEmpty()) {
          return true
        }
        // Reached only when the tags differ or are both empty, so listeners with empty tags match
        // only through the same non-null WebView.
        tag == other.tag && webView == other.webView && webView != null
      }
    }
  }

  /**
   * Computes a hash code solely from [tag].
   *
   * Consistent with [equals] for listeners that share a non-empty tag.
   * Two equal listeners always have the same [tag], so their [hashCode]
   * values are identical.
   */
  override fun hashCode(): Int {
    // tag is lateinit, so hashing or comparing a listener before tag is set throws
    // UninitializedPropertyAccessException.
    return tag.hashCode()
  }
}
