/*
 * Holds one helper that the idiom tests call during setup.
 */
package com.lorsalin.hdx

/**
 * The click debouncer is one flag for the whole process, re-armed by a runnable posted to the
 * clicked view. A test that ends right after a click leaves that runnable unrun, so every later
 * debounced click would be ignored; the idiom tests re-arm it first.
 */
fun rearmDebouncedClicks() {
    // Reflection writes the static field through a null receiver; if the class or the field is
    // renamed, this throws and fails every test that calls it in setup.
    Class.forName("com.miroto.mumulibrary.extentions.ClickDebouncer").getDeclaredField("canClick")
        .apply { isAccessible = true }.setBoolean(null, true)
}
