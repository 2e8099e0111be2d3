/*
 * Fills a view holder from an item's data, given the adapter, the position, the whole item list
 * and the change payloads; it may throw ParseException.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView
import com.miroto.mumulibrary.recyclerview.complex.holder.CommonViewHolder
import java.text.ParseException

interface DataBinder {

    @Throws(ParseException::class)
    fun bind(
        adapter: RecyclerView.Adapter<*>,
        holder: CommonViewHolder,
        data: Any?,
        position: Int,
        source: List<ListItem>,
        payloads: List<Any>
    )
}
