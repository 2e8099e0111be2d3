package app.math

/** Base of the platform-specific rounding helpers. */
internal open class RoundingBase
