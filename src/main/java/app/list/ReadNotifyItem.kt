/*
 * A list row with a fixed layout; clicking it posts true to the refresh_current event on the
 * default LiveEventBus.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView
import com.miroto.mumulibrary.R
import com.miroto.mumulibrary.bus.LiveEventBus
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder

class ReadNotifyItem : ListItem {

    override fun getLayoutId(position: Int, data: Any?, source: List<ListItem>) =
        R.layout.item_read_notify

    override fun bind(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        data: Any?,
        position: Int,
        source: List<ListItem>,
        payloads: List<Any>
    ) {
        // The listener is set again on every bind, replacing the previous one, and ignores data
        // and position, so every row posts the same event.
        holder.itemView.setOnClickListener {
            LiveEventBus.getDefault()
                .getOrCreate("refresh_current", Boolean::class.javaObjectType)
                .post(true)
        }
    }

}
