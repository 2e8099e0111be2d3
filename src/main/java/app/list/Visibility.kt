/*
 * Decides whether an item shows; by default every item is visible.
 */
package app.list

interface Visibility {

    fun isVisible(item: ListItem, source: List<ListItem>): Boolean = true
}
