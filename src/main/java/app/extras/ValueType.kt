/*
 * Names the kinds of value an intent extra can hold; IntentValueReader picks one by ordinal.
 */
package app.extras

enum class ValueType {
    STRING,
    INTEGER,
    BOOLEAN,
    LONG,
    FLOAT,
    DOUBLE,
    PARCELABLE,
    SERIALIZABLE,
    BUNDLE,
    JSON,
    UNKNOWN
}
