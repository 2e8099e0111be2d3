/*
 * Supplies an item's data, and by default that is the implementing object itself.
 */
package app.list

interface DataSource2 {

    fun getData(): Any = this
}
