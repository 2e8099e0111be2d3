/*
 * The default id is the data's hashCode as a Long, or 0 for null.
 */
package app.list

interface IdProvider {

    fun getId(data: Any?): Long = data?.hashCode()?.toLong() ?: 0
}
