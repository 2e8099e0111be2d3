/*
 * A single-method callback for a click on a view inside a RecyclerView item, given the adapter,
 * that view and its position.
 */
package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}
