/*
 * A command with no parameters that ActionDispatcher looks up by id and runs.
 */
package app.list

interface Action {

    fun run()
}
