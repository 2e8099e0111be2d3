/*
 * Singleton holding a private map from string keys to ListItem classes, plus a name.
 */
package app.list

import androidx.collection.ArrayMap

object ItemRegistry {
    private val itemTypes = ArrayMap<String, Class<out ListItem>>()
    val name = "BaseItemRepository"
}
