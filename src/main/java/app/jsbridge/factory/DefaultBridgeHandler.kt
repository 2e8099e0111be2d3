/*
 * Declares an empty subclass of BaseParams with an empty companion object.
 */
package app.jsbridge.factory

import app.params.BaseParams

class DefaultBridgeHandler : BaseParams() {

    companion object {}
}
