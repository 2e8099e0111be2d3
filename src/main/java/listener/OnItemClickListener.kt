/*
 * A single-method callback for a click on a whole RecyclerView item, given its adapter, its view
 * and its position.
 */
package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface OnItemClickListener {
    fun onItemClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
}
