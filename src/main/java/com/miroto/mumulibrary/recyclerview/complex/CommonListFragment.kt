/*
 * Gives a list fragment a ListControl taken from a SparseArray that all instances share, keyed by
 * an int index, and removes it from that map when the fragment is destroyed. The index comes from
 * the KEY_INDEX argument, or from a shared counter when the argument is absent. A passed-in index
 * also moves the counter forward, so later generated indices skip past it.
 */
package com.miroto.mumulibrary.recyclerview.complex

import android.os.Bundle
import android.util.SparseArray
import android.view.View

class CommonListFragment : ListFragment() {
    private var onViewCreatedCallback: () -> Unit = {}

    override fun shouldAddFlag(): Boolean {
        return false
    }
    override fun createControl(): ListControl? {
        // requireArguments throws when there is no arguments bundle, and -1 means no index was
        // passed. For example, with the counter at 3, no argument gives index 4, while an argument
        // of 7 keeps 7 and moves the counter to 7.
        val index = requireArguments().getInt(KEY_INDEX, -1).let {
            if (it == -1) nextIndex() else {
                updateIndex(it)
                it
            }
        }
        // This is null when nothing was stored under that index.
        return controlAt(index)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The entry is removed by value, so the fragment does not need to remember its index.
        removeControl(dataControl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedCallback()
    }

    fun setOnViewCreatedCallback(callback: () -> Unit) {
        this.onViewCreatedCallback = callback
    }

    companion object {
        const val KEY_INDEX = "key_index_internal"
        /**
         * This map outlives any single fragment.
         */
        private val map = SparseArray<ListControl>()
        private var index = 0
        private fun controlAt(index: Int): ListControl? {
            return getMap()[index]
        }

        internal fun getMap() = map

        /**
         * The next free index; it becomes the current one.
         */
        private fun nextIndex(): Int = ++index

        /**
         * Keeps the counter past an index that was passed in, so nextIndex never hands it out again.
         */
        private fun updateIndex(i: Int) {
            if (i > index) index = i
        }

        private fun removeControl(control: ListControl?) {
            val index = getMap().indexOfValue(control)
            if (index >= 0) {
                getMap().removeAt(index)
            }
        }

    }
}
