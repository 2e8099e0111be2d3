package app.eventbus

import java.lang.reflect.Method

/**
 * method may be null, so callers of getMethod must handle a subscription without a callback.
 */
class Subscription(
    private val subscriber: Any,
    private var method: Method? = null,
    private var sticky: Boolean = false
) {

    /**
     * Get subscriber instance
     */
    fun getSubscriber(): Any {
        return subscriber
    }

    /**
     * Set the subscription event type as "sticky"
     */
    fun setSticky(sticky: Boolean) {
        this.sticky = sticky
    }

    /**
     * Check if the subscription event type is "sticky"
     */
    fun isSticky(): Boolean {
        return sticky
    }

    /**
     * Get registered callback method
     */
    fun getMethod(): Method? {
        return method
    }
}
