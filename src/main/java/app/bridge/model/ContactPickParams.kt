/*
 * Declares an empty BaseParams subtype as the contact picking input model.
 */
package app.bridge.model

import param.BaseParams

class ContactPickParams : BaseParams()
