/*
 * Chooses a layout resource id from the position, the data and the whole item list.
 */
package app.list

interface LayoutProvider {
    fun getLayoutId(position: Int, data: Any?, source: List<ListItem>): Int
}
