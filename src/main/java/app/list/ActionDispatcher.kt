/*
 * Runs the Action stored under an id; an unknown id is silently ignored.
 */
package app.list

object ActionDispatcher {

    private val actions = HashMap<String, Action>()

    fun dispatch(id: String) {
        val action = actions[id] ?: return
        action.run()
    }
}
